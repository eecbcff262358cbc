// Stand-in for the maker's analytics kit (its entry point for app events, under another name),
// which no registry serves.
package app.analytics

typealias AnalyticsTracker = analytics.AnalyticsLogger

// Stand-in for the maker's analytics kit (its entry point for app events, under another name),
// which no registry serves.
package tracking

typealias AnalyticsCenter = analytics.AnalyticsLogger

package analytics.events

/** An analytics event (its name and data) under the name the music picker builds it. */
typealias AnalyticsEvent = analytics.AnalyticRequest

package analytics

/** The analytics kit's entry point under the name the music picker calls it. */
typealias Analytics = AnalyticsLogger

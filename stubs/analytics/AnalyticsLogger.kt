// Stand-in for the maker's analytics kit (its entry point for app events and screen views), which
// no registry serves.
package analytics

import app.tracking.Trackers

object AnalyticsLogger {
    fun logEvent(request: AnalyticRequest) = Trackers.track(request)

    /** A screen view goes out as Firebase's screen_view event. */
    fun logScreen(screenName: String, screenClass: String) =
        Trackers.track(AnalyticRequest("screen_view", mapOf("screen_name" to screenName, "screen_class" to screenClass)))
}

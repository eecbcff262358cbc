// Stand-in for the maker's analytics kit (its tracker, as the add-car step calls it), which no
// registry serves: events go to the trackers' log.
package analytics

import app.tracking.Trackers

object AnalyticsTracker {
    fun track(request: AnalyticRequest) = Trackers.track(request)
}

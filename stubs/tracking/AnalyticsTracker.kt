// Stand-in for the maker's analytics kit (its event logger, under another name), which no
// registry serves: events go to the trackers' log.
package tracking

import analytics.AnalyticRequest
import app.tracking.Trackers

object AnalyticsTracker {
    fun log(request: AnalyticRequest) = Trackers.track(request)
}

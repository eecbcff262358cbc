// Stand-in for the maker's analytics kit (its consent side, which also logs consent events), which
// no registry serves.
package tracking

import analytics.AnalyticRequest
import app.tracking.Trackers

object ConsentManager {
    fun logEvent(request: AnalyticRequest) = Trackers.track(request)
}

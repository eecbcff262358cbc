// Stand-in for the maker's analytics kit (its event tracking entry point), which no registry serves:
// events go to the trackers' log.
package tracking

import analytics.AnalyticRequest

object Analytics {
    fun track(request: AnalyticRequest) = ConsentManager.logEvent(request)
}

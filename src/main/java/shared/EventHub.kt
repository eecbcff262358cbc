package shared

import adtypes.AdFormat
import analytics.AnalyticRequest
import app.tracking.Trackers

/** Sends the ad events to the trackers, with the ad's format and unit id. */
object EventHub {
    fun logAdEvent(name: String, format: AdFormat, adUnitId: String) =
        Trackers.track(AnalyticRequest(name, mapOf("ad_format" to format.name, "ad_unit_id" to adUnitId)))
}

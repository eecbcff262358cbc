package revenue

import analytics.AnalyticRequest
import app.tracking.Trackers
import revenuedata.RevenueEvent

/** Where an ad's revenue is sent. */
interface RevenueSink {
    fun isEnabled(): Boolean

    fun send(event: RevenueEvent)
}

/** The revenue trackers, set up by initializer before the first revenue event. */
object RevenueTracker {
    var config: Any? = null

    val trackers = ArrayList<RevenueSink>()

    val initializer: () -> Unit = {
        config = Unit
        trackers.add(object : RevenueSink {
            override fun isEnabled() = Trackers.providers.isNotEmpty()

            override fun send(event: RevenueEvent) = Trackers.track(
                AnalyticRequest("ad_impression_revenue", mapOf("source" to event.source, "value" to event.revenue,
                    "currency" to event.currency, "ad_unit_id" to event.adUnitId))
            )
        })
    }
}

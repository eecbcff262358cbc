/*
 * Base class for analytics backends: subclasses must implement setup, readiness, event tracking
 * and purchase tracking, while the user and ad hooks default to no-ops.
 */
package analytics

import android.content.Context

abstract class AnalyticsProvider {

    abstract fun initialize(context: Context)

    abstract fun isReady(): Boolean

    abstract fun trackEvent(event: AnalyticRequest)

    abstract fun trackPurchase(purchase: PurchaseRequest)

    open fun setUserId(uid: String) {}

    open fun setUserProperty(name: String?, value: String?) {}

    open fun onAdInfo(adUnitInfo: AdUnitInfo?) = Unit

    /**
     * By default every event is let through.
     */
    open fun accepts(event: AnalyticRequest?): Boolean = true
}

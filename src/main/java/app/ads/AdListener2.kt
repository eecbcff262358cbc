/*
 * Implements the billing client's connection callbacks for a BillingDataSource, writing setup
 * results and disconnects to the log under one tag and changing no state.
 */
package app.ads

import app.billing.BillingDataSource
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import logging.AppLogger
import reporting.ErrorReporter

/** Follows the billing connection of dataSource; its state is only logged. */
class AdListener2(private val dataSource: BillingDataSource) : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        AppLogger.tag("MLCyneZa").d("Billing setup finished: %d %s", result.responseCode, result.debugMessage)
    }

    /**
     * A disconnect is only logged; no reconnection is attempted here.
     */
    override fun onBillingServiceDisconnected() {
        AppLogger.tag("MLCyneZa").d("Billing service disconnected")
    }
}

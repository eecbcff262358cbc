/*
 * Wraps each product list from the store manager in a MapEvent for appStateIntent; the tag and
 * report calls run only once that flow completes.
 */
package subscription

import kotlinx.coroutines.flow.collectLatest
import logging.AppLogger
import reporting.ErrorReporter

internal class SubscriptionViewModelLoadContinuation(private val viewModel: AppConfig) {
    suspend operator fun invoke() {
        viewModel.storeManager.products.collectLatest {
            viewModel.appStateIntent(MapEvent(it))
        }
        AppLogger.tag("SubscriptionViewModel")
        ErrorReporter.report()
    }
}

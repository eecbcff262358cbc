/*
 * Suspending initializer that queries billing product details for the intro and regular
 * subscription IDs from AppConfig. It passes them to handleMergePackages, then publishes an
 * initialized event to productsFlow.
 */
package cyneza

import app.config.AppConfig

import java.util.Objects

import kotlinx.coroutines.flow.update

import logging.AppLogger

import reporting.ErrorReporter

internal suspend fun CynezaManager.initializeCyneZa() {
    AppLogger.instance.tag("CynezaManager")
    Objects.toString(AppConfig.realCarIDs.introSubscriptionIds)
    ErrorReporter.logDebug()

    val allProducts = billingRepository.queryProductDetails(
        allHaveIntroIDs = AppConfig.realCarIDs.introSubscriptionIds,
        allNotHaveIntroIDs = AppConfig.realCarIDs.subscriptionIds
    )

    handleMergePackages(allProducts)

    // Runs after handleMergePackages, so the event wraps state as it stands after that call;
    // update replaces whatever event the flow held.
    productsFlow.update {
        CyneZaInitialized(state)
    }
}

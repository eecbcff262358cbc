/*
 * Handles one purchase request. It reads the product and the first pricing phase of its first
 * offer, builds a PurchaseTrackingDto with default source and type, and stores it in UI state and
 * on the store manager. It then starts the billing purchase when a product id exists. Every path
 * calls onPurchaseFinished, whether the purchase was launched, skipped or threw.
 */
package subscription

import co.maplelabs.mlstorekit.model.StorePricingPhase
import co.maplelabs.mlstorekit.model.StoreProduct
import serializers.PurchaseTrackingDto
import settings.PurchaseSettings

internal class PurchaseContinuation(private val clickedAction: AdSession, private val viewModel: AppConfig) {
    suspend operator fun invoke() {
        val productPackage: StoreProduct?
        val offerPricingPhase: StorePricingPhase?
        try {
            // If the action is not a ProductPurchaseRequested, the cast throws and the catch below
            // ends the request early.
            productPackage = (clickedAction as ProductPurchaseRequested).product?.storagePackage
            // Only the first offer's first pricing phase is used, so a missing offer list gives a
            // null price and a null currency.
            offerPricingPhase = productPackage?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.firstOrNull()
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.onPurchaseFinished()
            return
        }
        val safeSubscriptionLocalPríceAmount: Double?
        val safeSubscriptionPriceCurrencyCode: String?
        val activityWeakReference = (clickedAction as ProductPurchaseRequested).activity
        val user = viewModel.launchParams
        val storeManager = viewModel.storeManager
        try {
            val source = user?.source ?: "HOME"
            val uclType = user?.uclType ?: "LAUNCH_APP"
            val safeProductId: String? = productPackage?.productId
            if (offerPricingPhase == null) {
                safeSubscriptionLocalPríceAmount = null
                safeSubscriptionPriceCurrencyCode = null
            } else {
                // The amount stays in micros and is not divided, so 4990000 becomes 4990000.0.
                safeSubscriptionLocalPríceAmount = offerPricingPhase.priceAmountMicros.toDouble()
                safeSubscriptionPriceCurrencyCode = offerPricingPhase.priceCurrencyCode
            }
            val purchaseAttributionDTO = PurchaseTrackingDto(
                source = source,
                uclType = uclType,
                productId = safeProductId,
                subscriptionPrice = safeSubscriptionLocalPríceAmount,
                subscriptionPriceCurrencyCode = safeSubscriptionPriceCurrencyCode
            )
            // A missing activity hash is sent as an empty string.
            val activityHashCode = PurchaseSettings.activityHashCode ?: ""
            viewModel.setState(viewModel.uiState.value.copy(purchaseTrackingDTO = purchaseAttributionDTO))
            // The DTO is set before launchPurchase is called.
            storeManager.dto = purchaseAttributionDTO
            // Without a product id nothing is launched, but the DTO stays stored.
            if (safeProductId != null) {
                viewModel.launchParams?.let { storeManager.entryPoint = it.entryPoint }
                storeManager.launchPurchase(
                    activityWeakReference,
                    safeProductId,
                    activityHashCode
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewModel.onPurchaseFinished()
    }
}

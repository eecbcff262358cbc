/*
 * Handles a completed purchase by marking premium locally and then posting a purchase report. It
 * matches the purchase's first product ID against the cached subscription and intro packages.
 * Price, micros and currency come from the one-time offer, or from the first pricing phase of the
 * first subscription offer. Exceptions inside are caught and logged, not thrown.
 */
package cyneza

import analytics.PurchaseRequest

import co.maplelabs.mlstorekit.StoreProductType

import com.android.billingclient.api.Purchase

import logging.AppLogger

import remote.postPurchase

import reporting.ErrorReporter

import kotlin.math.pow

internal suspend fun CynezaManager.processPurchase(purchase: Purchase) {
    // Set before the try, so premium stays granted even when no package matches or the report
    // fails.
    setLocalPremium(true)
    try {
        val productIds = purchase.products
        // Only the first product ID is used; an empty product list gives null here.
        val productId = productIds.firstOrNull()
        // Subscription packages are searched before intro packages; with no match the function
        // returns without posting anything.
        val productPackage = (state.subscriptionPackages +
                state.introSubscriptionPackages).firstOrNull { it.storagePackage.productId == productId } ?: return
        val storagePackage = productPackage.storagePackage

        // Every type other than ONETIME takes the subscription-offer path and is reported with
        // autoRenewal true.
        val isInApp = storagePackage.productType == StoreProductType.ONETIME
        val price = if (isInApp) storagePackage.oneTimeOfferDetails?.formattedPrice
        else storagePackage.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.firstOrNull()?.formattedPrice

        val priceAmountMicros = if (isInApp) storagePackage.oneTimeOfferDetails?.priceAmountMicros
        else storagePackage.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.firstOrNull()?.priceAmountMicros

        val currencyCode = if (isInApp) storagePackage.oneTimeOfferDetails?.priceCurrencyCode
        else storagePackage.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.firstOrNull()?.priceCurrencyCode

        // Missing currency falls back to USD, missing price or product ID to empty text.
        val postPurchaseDto = PurchaseRequest(
            signedPayload = purchase.signature,
            originalTransactionId = purchase.originalJson,
            priceAmount = (priceAmountMicros ?: 0).toDouble() * (10.0.pow(-6.0)),
            currencyCode = currencyCode ?: "USD",
            effectivePrice = price ?: "",
            productId = productId ?: "",
            autoRenewal = !isInApp
        )

        val productInfo = mapOf(
            "localizedDescription" to storagePackage.description,
            "localizedTitle" to storagePackage.name,
            "localizedPriceString" to productPackage.formattedPrice
        )

        postPurchase(postPurchaseDto, realGuid, productInfo)
    } catch (e: Exception) {
        AppLogger.instance.tag("CynezaManager")
        e.toString()
        ErrorReporter.logError()
    }
}

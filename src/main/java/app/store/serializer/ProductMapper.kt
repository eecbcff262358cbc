/*
 * Converts a Play Billing ProductDetails into the app's StoreProduct. It copies the plain fields,
 * resolves the product type string to a StoreProductType, and rebuilds each subscription offer
 * with its pricing phases, or the single one-time offer, as store model objects that the
 * serializers in this package can read and write.
 */
package app.store.serializer

import co.maplelabs.mlstorekit.StoreProductType
import co.maplelabs.mlstorekit.model.StoreOneTimeOfferDetails
import co.maplelabs.mlstorekit.model.StorePricingPhase
import co.maplelabs.mlstorekit.model.StoreProduct
import com.android.billingclient.api.ProductDetails

fun ProductDetails.toStoreProduct(): StoreProduct {
    // The billing product type string, such as "subs" or "inapp", must equal the type of one
    // StoreProductType entry; first throws NoSuchElementException when none does. A null
    // subscription offer list becomes an empty list, while a null one-time offer stays null.
    return StoreProduct(
        name = name,
        productId = productId,
        productType = StoreProductType.values()
            .first { it.type == productType },
        title = title,
        description = description,
        subscriptionOfferDetails = subscriptionOfferDetails?.map {
            val basePlanId = it.basePlanId
            val offerId = it.offerId
            val offerToken = it.offerToken
            val offerTags = it.offerTags
            // Prices stay in micros, so 4,990,000 with currency code USD means 4.99. Billing
            // period strings and recurrence mode numbers are copied without conversion.
            val pricingPhaseList = it.pricingPhases.pricingPhaseList.map { pricingPhase ->
                StorePricingPhase(
                    formattedPrice = pricingPhase.formattedPrice,
                    priceAmountMicros = pricingPhase.priceAmountMicros,
                    priceCurrencyCode = pricingPhase.priceCurrencyCode,
                    billingPeriod = pricingPhase.billingPeriod,
                    billingCycleCount = pricingPhase.billingCycleCount,
                    recurrenceMode = pricingPhase.recurrenceMode
                )
            }
            SubscriptionOfferDetails(
                basePlanId = basePlanId,
                offerId = offerId,
                offerToken = offerToken,
                pricingPhases = pricingPhaseList,
                offerTags = offerTags
            )
        } ?: emptyList(),
        oneTimeOfferDetails = oneTimePurchaseOfferDetails?.let {
            StoreOneTimeOfferDetails(
                priceAmountMicros = it.priceAmountMicros,
                formattedPrice = it.formattedPrice,
                priceCurrencyCode = it.priceCurrencyCode
            )
        }
    )
}

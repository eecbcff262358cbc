// Stand-in for the maker's store kit (co.maplelabs.mlstorekit), which no registry serves: its product
// and purchase models, with the fields its serializers (app/store/serializer) name.
package co.maplelabs.mlstorekit.model

import co.maplelabs.mlstorekit.StoreProductType
import com.android.billingclient.api.Purchase

data class StoreProduct(
    val name: String = "",
    val productType: StoreProductType,
    val productId: String = "",
    val title: String = "",
    val description: String = "",
    val subscriptionOfferDetails: List<StoreSubscriptionOfferDetails>,
    val oneTimeOfferDetails: StoreOneTimeOfferDetails?,
)

data class StoreSubscriptionOfferDetails(
    val basePlanId: String,
    val offerId: String?,
    val offerToken: String,
    val pricingPhases: List<StorePricingPhase>,
    val offerTags: List<String>,
)

data class StorePricingPhase(
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
    val billingPeriod: String,
    val billingCycleCount: Int,
    val recurrenceMode: Int,
)

data class StoreOneTimeOfferDetails(
    val priceAmountMicros: Long,
    val formattedPrice: String,
    val priceCurrencyCode: String,
)

/** The purchases of one product type. */
data class PassPurchase(
    val productType: StoreProductType,
    val purchases: List<Purchase>,
)

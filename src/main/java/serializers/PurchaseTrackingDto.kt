package serializers

import kotlinx.serialization.Serializable

/** Where a purchase was started from and what it costs, kept with the subscription state. */
@Serializable
data class PurchaseTrackingDto(
    val source: String? = null,
    val uclType: String? = null,
    val productId: String? = null,
    val subscriptionPrice: Double? = null,
    val subscriptionPriceCurrencyCode: String? = null,
)

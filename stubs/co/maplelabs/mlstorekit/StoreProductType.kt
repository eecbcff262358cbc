// Stand-in for the maker's store kit (co.maplelabs.mlstorekit), which no registry serves: its product kinds.
package co.maplelabs.mlstorekit

import com.android.billingclient.api.BillingClient

/** type is Play Billing's product type string. */
@kotlinx.serialization.Serializable // The kit's StoreProduct serializer takes its serializer
enum class StoreProductType(val type: String) {
    SUBSCRIPTION(BillingClient.ProductType.SUBS),
    ONETIME(BillingClient.ProductType.INAPP),
}

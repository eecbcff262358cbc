/*
 * Pairs a store product with a RemoteConfigSubscription and derives display text from the store
 * product.
 */
package key.connect.car.remote.core.data.response

import co.maplelabs.mlstorekit.StoreProductType
import co.maplelabs.mlstorekit.model.StoreProduct

data class SubscriptionPackage(
    val storagePackage: StoreProduct,
    val remotePackage: RemoteConfigSubscription
) {
    val formattedPrice: String
        get() =
            if (storagePackage.productType == StoreProductType.SUBSCRIPTION) {
                // Subscriptions use the last pricing phase of the first offer; any missing step
                // yields an empty string.
                storagePackage.subscriptionOfferDetails.firstOrNull()?.pricingPhases?.lastOrNull()?.formattedPrice.orEmpty()
            } else {
                storagePackage.oneTimeOfferDetails?.formattedPrice.orEmpty()
            }
    /**
     * Drops everything from the first " (" on; a title without it is returned whole.
     */
    val baseTitle: String
        get() = storagePackage.title.split(" (").first()
}

/*
 * Holds the subscription screen data, with past purchases used to hide packages that were already
 * bought.
 */
package subscription

import co.maplelabs.mlstorekit.model.PassPurchase
import key.connect.car.remote.core.data.response.SubscriptionPackage
import serializers.PurchaseTrackingDto

data class SubscriptionState(
        val subPackages: List<SubscriptionPackage>,
        val introSubPackages: List<SubscriptionPackage>,
        val purchaseTrackingDTO: PurchaseTrackingDto,
        val pastPurchase: PassPurchase?
) {
    fun filterNotPurchased(): List<SubscriptionPackage> {
        // Compares each package against the first product of the first past purchase; when those
        // are null or empty it compares against null, so packages are kept unless their productId
        // is null.
        return subPackages.filterNot { it.storagePackage.productId == pastPurchase?.purchases?.firstOrNull()?.products?.firstOrNull() }
    }
}

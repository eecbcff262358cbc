/*
 * Immutable snapshot of premium status, intro and regular subscription packages, and a purchase,
 * which may be null.
 */
package cyneza

import co.maplelabs.mlstorekit.model.PassPurchase
import key.connect.car.remote.core.data.response.SubscriptionPackage

data class CynezaState(
    val isPremium: Boolean,
    val introSubscriptionPackages: List<SubscriptionPackage>,
    val subscriptionPackages: List<SubscriptionPackage>,
    val purchased: PassPurchase?,
)

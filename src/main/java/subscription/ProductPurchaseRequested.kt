/*
 * An AdSession action asking to buy a package; a null package leaves no product id, so
 * PurchaseContinuation launches nothing.
 */
package subscription

import android.app.Activity
import key.connect.car.remote.core.data.response.SubscriptionPackage

class ProductPurchaseRequested(
    val product: SubscriptionPackage?,
    val activity: Activity
) : AdSession()

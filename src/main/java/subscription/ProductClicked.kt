/*
 * An AdSession action that carries a chosen subscription package and its activity, read by
 * RestorePurchaseContinuation.
 */
package subscription

import android.app.Activity
import key.connect.car.remote.core.data.response.SubscriptionPackage

class ProductClicked(val product: SubscriptionPackage, val activity: Activity) : AdSession()

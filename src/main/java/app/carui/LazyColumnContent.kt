/*
 * Adds the premium plan as one item to a lazy list: invoke copies its fields into locals, builds a
 * single PremiumPlanItem from them and registers an item that renders it in that item's scope.
 */
package app.carui

import android.app.Activity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import key.connect.car.remote.core.data.response.SubscriptionPackage
import subscription.AppConfig
import subscription.PlanType

class LazyColumnContent(
    val imageSize: Double,
    val planType: PlanType,
    val navigator: AppConfig,
    val features: List<String>,
    val screenHeight: MutableState<SubscriptionPackage?>,
    val activity: Activity
) {
    operator fun invoke(state: LazyListScope) {
        val currentPlanType = planType
        val appConfig = navigator
        val heightState = screenHeight
        val hostActivity = activity
        val size = imageSize
        val featureList = features
        // The item is built before the item lambda, so the list captures this one instance for
        // every composition of the item.
        val premiumPlan = PremiumPlanItem(size, currentPlanType, appConfig, featureList, heightState, hostActivity)
        state.item { premiumPlan(this) }
    }
}

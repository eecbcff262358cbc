package app.media

import android.app.Activity
import androidx.compose.runtime.MutableState
import subscription.AppConfig
import subscription.ProductPurchaseRequested
import subscription.SubscriptionState

/**
 * The manage-subscription screen's button: requests the purchase of the first package that is not
 * the one already bought (with nothing bought, the first package), read when clicked.
 */
class ItemAction(
    private val state: MutableState<SubscriptionState>,
    private val config: AppConfig,
    private val activity: Activity,
    private val listener: MutableState<SubscriptionState>,
) : () -> Any? {
    override fun invoke(): Any? {
        config.requestPurchase(ProductPurchaseRequested(state.value.filterNotPurchased().firstOrNull(), activity))
        return Unit
    }
}

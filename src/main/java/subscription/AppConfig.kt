package subscription

import android.app.Activity
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import cyneza.CynezaManager
import key.connect.car.remote.core.data.response.RemoteConfigSubscription
import key.connect.car.remote.core.data.response.RemoteConfigSubscriptionWithStyle
import key.connect.car.remote.core.data.response.SubscriptionPackage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import serialization.MeasurementUnitSerializer
import serializers.PurchaseTrackingDto

/**
 * The subscription screen's view model: mirrors the store's packages and past purchase into
 * [uiState] and starts purchases through the store.
 */
class AppConfig(val storeManager: CynezaManager) : ViewModel() {

    private val state = MutableStateFlow(
        SubscriptionState(
            subPackages = listOf(),
            introSubPackages = listOf(),
            purchaseTrackingDTO = PurchaseTrackingDto(),
            pastPurchase = null,
        )
    )
    val uiState: StateFlow<SubscriptionState> = state.asStateFlow()

    init {
        viewModelScope.launch { ObserveStoreContinuation(this@AppConfig)() }
        viewModelScope.launch {
            storeManager.uiState.collect {
                setState(
                    uiState.value.copy(
                        subPackages = it.subscriptionPackages,
                        introSubPackages = it.introSubscriptionPackages,
                        pastPurchase = it.purchased,
                    )
                )
            }
        }
    }

    /** The paywall's messages (its scaffold's snackbar host). */
    val snackbarHostState = SnackbarHostState()

    /**
     * The paywall's Restore: asks the store whether a purchase exists (a found one is stored as
     * premium) and reports the result as the settings' restore (CheckPremiumCoroutine) does.
     */
    fun restorePurchases() {
        viewModelScope.launch {
            val premium = storeManager.checkPremium()
            snackbarHostState.showSnackbar(if (premium) "You are Premium!" else "You don't have any purchase!")
        }
    }

    fun setState(newState: SubscriptionState) {
        state.value = newState
    }

    /** The full paywall's purchase button: requests the package from the activity (none without one). */
    fun purchase(activity: Activity?, product: SubscriptionPackage?) {
        requestPurchase(ProductPurchaseRequested(product, activity ?: return))
    }

    /** Starts the store's purchase flow for the requested package; nothing starts without one. */
    fun requestPurchase(action: ProductPurchaseRequested) {
        val productId = action.product?.storagePackage?.productId ?: return
        viewModelScope.launch {
            try {
                storeManager.purchase(action.activity, productId, "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** A paywall's layout ("horizontal" or "vertical") and its remote-config items. */
    class PaywallUi(val layout: String?, val packages: List<RemoteConfigSubscription>)

    /** The plan layout the remote configuration names for the subscription items. */
    class PlanConfig(val planLayout: String?)

    companion object {
        fun getConfig(): PlanConfig = PlanConfig(premiumUi().layout)

        /** The full paywall's look: the subscription items' style and items. */
        fun premiumUi(): PaywallUi = paywallUi("subscription_items")

        /** The offer (intro) paywall's look: the intro subscription items' style and items. */
        fun offerUi(): PaywallUi = paywallUi("intro_subscription_items")

        // A value that fails to decode gives no layout and no items.
        private fun paywallUi(key: String): PaywallUi = try {
            MeasurementUnitSerializer.json.decodeFromString(
                RemoteConfigSubscriptionWithStyle.serializer(),
                Firebase.remoteConfig.getString(key)
            ).let { PaywallUi(it.style, it.items) }
        } catch (e: Exception) {
            PaywallUi(null, emptyList())
        }
    }
}

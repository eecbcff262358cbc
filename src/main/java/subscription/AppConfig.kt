package subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import cyneza.CynezaManager
import key.connect.car.remote.core.data.response.RemoteConfigSubscriptionWithStyle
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

    fun setState(newState: SubscriptionState) {
        state.value = newState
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

    /** The plan layout the remote configuration names for the subscription items. */
    class PlanConfig(val planLayout: String?)

    companion object {
        fun getConfig(): PlanConfig {
            val style = try {
                MeasurementUnitSerializer.json.decodeFromString(
                    RemoteConfigSubscriptionWithStyle.serializer(),
                    Firebase.remoteConfig.getString("subscription_items")
                ).style
            } catch (e: Exception) {
                null
            }
            return PlanConfig(style)
        }
    }
}

/*
 * Tracks whether the user is premium, builds the subscription offers shown to them, and starts
 * Play Billing purchases. handleMergePackages checks existing purchases through setLocalPremium,
 * decodes two remote-config item lists, and keeps only active items that have a matching store
 * product. Every change is made on the `state` copy and then pushed into `stateFlow`, which is
 * exposed read-only as `uiState`. purchase needs the product's details to be known already in
 * billingRepository and logs a purchase_start event after launching the flow.
 */
package cyneza

import analytics.AnalyticRequest
import android.app.Activity
import android.content.Context
import app.billing.BillingDataSource
import app.lifecycle.ActivityStateObserver
import co.maplelabs.mlstorekit.model.PassPurchase
import co.maplelabs.mlstorekit.model.StoreProduct
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.bumptech.glide.c_2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import serialization.MeasurementUnitSerializer
import key.connect.car.remote.core.data.response.RemoteConfigSubscription
import key.connect.car.remote.core.data.response.RemoteConfigSubscriptionWithStyle
import key.connect.car.remote.core.data.response.SubscriptionPackage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import reporting.ErrorReporter
import serializers.CynezaDto
import text.unicode.UnpairedSurrogateException
import tracking.AnalyticsCenter

class CynezaManager(private val context: Context) {

    val billingRepository = BillingDataSource(context)
    // This app session's launch ad (StartupRoutine runs it once).
    val session = LaunchSession()
    /**
     * Runs on IO, but setLocalPremium uses it only to start a Main-dispatched request without
     * waiting for it.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Starts as not premium with empty package lists and no purchase; `stateFlow` and `uiState`
     * begin from this value.
     */
    var state = CynezaState(
        isPremium = false,
        introSubscriptionPackages = listOf(),
        subscriptionPackages = listOf(),
        purchased = null
    )
    private val stateFlow = MutableStateFlow(state)
    val uiState: StateFlow<CynezaState> = stateFlow.asStateFlow()

    private val productsFlow = MutableStateFlow<Any>(AdSession)
    val products: StateFlow<Any> = productsFlow.asStateFlow()

    /**
     * Only read when building the purchase_start parameters, and this class never reassigns it.
     */
    private var dto = CynezaDto()


    /**
     * If anything throws, including a malformed remote-config string, the error is logged and
     * reported and the package lists stay as they were, though setLocalPremium may already have
     * changed state.
     */
    suspend fun handleMergePackages(productList: List<StoreProduct>) {
        try {
            val isPremium = billingRepository.hasPurchases()
            setLocalPremium(isPremium)
            AppLogger.logger.log("SubscriptionViewModel")
            val storeProducts = productList.map { it.name }
            storeProducts.toString()
            ErrorReporter.breadcrumb()
            // Only the decoded `items` are kept; the style part of the payload is discarded here.
            val subscriptionList = Firebase.remoteConfig.getString("subscription_items").let {
                MeasurementUnitSerializer.json.decodeFromString(RemoteConfigSubscriptionWithStyle.serializer(), it)
            }.items
            val introSubscriptionList =
                Firebase.remoteConfig.getString("intro_subscription_items").let {
                    MeasurementUnitSerializer.json.decodeFromString(
                        RemoteConfigSubscriptionWithStyle.serializer(),
                        it
                    )
                }.items
            // Example: if A is active with a product, B is inactive, and C is active but has no
            // product, only A becomes a package.
            val subscriptionPackages = subscriptionList.matchPackages(productList)
            val introSubscriptionPackages = introSubscriptionList.matchPackages(productList)

            // `purchased` is left as setLocalPremium set it.
            state = state.copy(
                isPremium = isPremium,
                introSubscriptionPackages = introSubscriptionPackages,
                subscriptionPackages = subscriptionPackages,
            )
            stateFlow.update { state }

        } catch (e: Exception) {
            AppLogger.logger.log("handleMergePackages")
            e.message
            ErrorReporter.report()
        }
    }

    // Pairs each active remote-config item, in sorted order, with the store product of the same id
    private fun List<RemoteConfigSubscription>.matchPackages(storeProducts: List<StoreProduct>): MutableList<SubscriptionPackage> {
        val subscriptionPackages = mutableListOf<SubscriptionPackage>()
        for (item in this.sortedWith(SortComparator())) {
            // A null isActive counts as inactive.
            if (item.isActive == true) {
                // The first product with that id is used; items with no product are dropped
                // silently.
                val product = storeProducts.find { product -> product.productId == item.productId }
                if (product != null) {
                    subscriptionPackages.add(SubscriptionPackage(product, item))
                }
            }
        }
        return subscriptionPackages
    }

    /**
     * The flag is always saved, but false returns before state is touched, so this method never
     * sets isPremium back to false.
     */
    suspend fun setLocalPremium(isPremium: Boolean) {
        AppLogger.logger.log("SharePreferenceService")
        ErrorReporter.breadcrumb()
        c_2.M("kIsLocalPremium", isPremium)
        if (!isPremium) {
            return
        }
        // Not awaited, so the purchase query below runs while this request is still pending.
        scope.launch(Dispatchers.Main) {
            ActivityStateObserver.requestFlow(null)
        }
        val purchases = billingRepository.queryAllPurchases()
        // Only the first purchase is kept, and it is null when the query returns nothing, even
        // though isPremium is set to true.
        val purchase: PassPurchase? = purchases.firstOrNull()
        state = state.copy(isPremium = true, purchased = purchase)
        stateFlow.update { state }
    }

    /**
     * Throws before any billing call when productId is not in knownProductDetails.
     */
    suspend fun purchase(
        activity: Activity,
        productId: String,
        obfuscatedAccountId: String,
    ) {
        AppLogger.logger.log("CynezaManager")
        ErrorReporter.checkpoint()
        val productDetails = billingRepository.knownProductDetails.find { productDetails ->
            productDetails.productId == productId
        } ?: throw UnpairedSurrogateException("$productId not found or function queryProducts wasn't called")

            var offerToken: String? = null
            // Subscriptions use the first offer's token. In-app products, and subscriptions with
            // no offers, build their params without a token.
            if (productDetails.productType == BillingClient.ProductType.SUBS) {
                offerToken =
                    productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken
            }


            val productDetailsParamsList = listOf(
                offerToken?.let { token ->
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(token)
                        .build()
                } ?: BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )
            val billingFlowParams =
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .setObfuscatedAccountId(obfuscatedAccountId)
                    .build()

            // purchase_start is logged right after launching, whatever the outcome of the flow.
            billingRepository.billingClient.launchBillingFlow(activity, billingFlowParams)
            // `dto` is encoded to JSON and flattened into the event's parameter map.
            val params = MeasurementUnitSerializer.toParamMap(
                MeasurementUnitSerializer.json.encodeToJsonElement(CynezaDto.serializer(), dto)
            ).toMutableMap().toMutableMap()
            AnalyticsCenter.logEvent(AnalyticRequest("purchase_start", params))
    }

    /**
     * Only a true result is saved and published. False leaves the stored flag and the state
     * unchanged.
     */
    suspend fun checkPremium(): Boolean {
        val isPremium = billingRepository.hasPurchases()
        if (isPremium) {
            setLocalPremium(isPremium)
        }
        return isPremium
    }
}

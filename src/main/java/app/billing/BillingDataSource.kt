/*
 * Wraps a Google Play Billing client to fetch product details, list owned purchases, acknowledge
 * them and keep them in local purchase storage. Purchase updates pushed by the client go through
 * purchaseListener, which saves completed purchases on a background scope. queryAllPurchases
 * fetches owned subscriptions and one-time purchases, acknowledges any that are unacknowledged and
 * saves them. hasPurchases builds on queryAllPurchases, so calling it has the same side effects.
 * queryProductDetails turns product ids into store products and adds the raw details to
 * knownProductDetails, which grows across calls.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import android.content.Context

import co.maplelabs.mlstorekit.StoreProductType
import co.maplelabs.mlstorekit.model.PassPurchase

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync


import app.ads.AdListener2


import app.store.serializer.toStoreProduct

import app.storage.PurchaseStorage

import logging.AppLogger

import reporting.ErrorReporter

class BillingDataSource(val context: Context) {
    val cache = ArrayDeque<Any?>(8)
    /**
     * Keeps items in the order first added and is only ever added to in this class, never cleared.
     */
    val knownProductDetails = LinkedHashSet<ProductDetails>()
    private val scope = CoroutineScope(Dispatchers.IO)


    /**
     * Must be initialized before billingClient, whose initializer passes it to setListener, and
     * declaration order ensures this. purchaseMapper is declared later, but the lambda only reads
     * it when an update arrives, after construction. Only PURCHASED items are saved. Pending ones
     * are dropped, and nothing is acknowledged on this path.
     */
    val purchaseListener = PurchasesUpdatedListener { _, purchases ->
        if (purchases != null) {
            val completed = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            scope.launch { purchaseMapper.savePurchases(completed) }
        }
    }

    val flowListener = AdListener2(this)

    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(purchaseListener)
        .enablePendingPurchases()
        .build()

        val purchaseMapper = PurchaseStorage(context)

        suspend fun acknowledgePurchase(purchaseToken: String): Boolean {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
            val billingResult = withContext(Dispatchers.IO) {
                billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
            }
            // Only an OK response counts as success, and the caller in this class ignores the
            // returned value.
            return billingResult.responseCode == BillingClient.BillingResponseCode.OK
        }

    suspend fun queryAllPurchases(): List<PassPurchase> {
        val subsParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val inAppParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        // Subscriptions are queried first, then one-time purchases, one after the other.
        val subsPurchases = withContext(Dispatchers.IO) {
            billingClient.queryPurchasesAsync(subsParams)
        }
        val inAppPurchases = withContext(Dispatchers.IO) {
            billingClient.queryPurchasesAsync(inAppParams)
        }

        // The list always has two entries in fixed order, SUBSCRIPTION then ONETIME. Each holds
        // only PURCHASED items, and either may be empty.
        val purchasesList = listOf(
            PassPurchase(
                StoreProductType.SUBSCRIPTION,
                subsPurchases.purchasesList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            ),
            PassPurchase(
                StoreProductType.ONETIME,
                inAppPurchases.purchasesList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            )
        )

        // Each unacknowledged purchase is acknowledged before its group is saved. A failed
        // acknowledgement is not retried and does not stop the save, and savePurchases runs for
        // both groups even when they are empty.
        purchasesList.forEach { entitlement ->
            entitlement.purchases.forEach { purchase ->
                if (!purchase.isAcknowledged) {
                    acknowledgePurchase(purchase.purchaseToken)
                }
            }
            purchaseMapper.savePurchases(entitlement.purchases)
        }
        return purchasesList
    }

        suspend fun queryProductDetails(
            subIds: List<String>,
            inAppIds: List<String>
        ): List<ProductDetailsDto?> {

            // With no ids at all, nothing is queried and the result is empty.
            if (subIds.isEmpty() && inAppIds.isEmpty()) {
                AppLogger.tag("MLCyneZa")
                ErrorReporter.reportProducts()
                return emptyList()
            }

            val result = mutableListOf<ProductDetailsDto?>()

            // SUBS
            if (subIds.isNotEmpty()) {
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        subIds.map {
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(it)
                                .setProductType(BillingClient.ProductType.SUBS)
                                .build()
                        }
                    ).build()

                val r = withContext(Dispatchers.IO) {
                    billingClient.queryProductDetails(params)
                }

                AppLogger.tag("MLCyneZa")
                val ids = r.productDetailsList?.map { it.productId }
                ErrorReporter.reportProducts()

                // A null details list adds nothing, so the result can be shorter than the ids
                // requested, with no sign of which ids were missing. Example: two subIds and one
                // inAppId, all found, give three entries with the two subscriptions first.
                val dtos = r.productDetailsList?.let { details ->
                    knownProductDetails.addAll(details)
                    details.map { it.toStoreProduct() }
                } ?: emptyList()

                result.addAll(dtos)
            }

            // INAPP
            if (inAppIds.isNotEmpty()) {
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        inAppIds.map {
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(it)
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build()
                        }
                    ).build()

                val r = withContext(Dispatchers.IO) {
                    billingClient.queryProductDetails(params)
                }

                AppLogger.tag("MLCyneZa")
                val ids = r.productDetailsList?.map { it.productId }
                ErrorReporter.reportProducts()

                // Handled the same way as subscriptions; these entries are appended after them.
                val dtos = r.productDetailsList?.let { details ->
                    knownProductDetails.addAll(details)
                    details.map { it.toStoreProduct() }
                } ?: emptyList()

                result.addAll(dtos)
            }

            return result
        }

        suspend fun hasPurchases(): Boolean {
            // This runs through queryAllPurchases, so it also acknowledges and saves. Example: no
            // subscriptions but one one-time purchase skips the first entry, matches the second
            // and returns true.
            val entitlement = queryAllPurchases().firstOrNull {
                it.purchases.isNotEmpty()
            }
            if (entitlement != null) {
                AppLogger.tag("MLCyneZa")
                val productType = entitlement.productType
                val first = entitlement.purchases.first().originalJson
                ErrorReporter.reportPurchases()
            } else {
                AppLogger.tag("MLCyneZa")
                ErrorReporter.reportPurchases()
            }
            return entitlement != null
        }
}

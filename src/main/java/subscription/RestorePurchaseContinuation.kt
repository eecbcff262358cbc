/*
 * Queries store details for the clicked package's product id on the IO dispatcher. Any failure,
 * including a wrong action type, is printed and swallowed.
 */
package subscription

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RestorePurchaseContinuation(private val clickedAction: AdSession, private val viewModel: AppConfig) {
    suspend operator fun invoke() {
        try {
            val storeManager = viewModel.storeManager
            val activity = (clickedAction as ProductClicked).activity
            // clickedAction is smart-cast to ProductClicked by the cast on the line above.
            val productPackage = clickedAction.product.storagePackage
            withContext(Dispatchers.IO) {
                storeManager.billing.queryProductDetails(productPackage.productId, activity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

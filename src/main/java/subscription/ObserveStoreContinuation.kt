/*
 * Asks the store manager to check premium status once, then prints and swallows any exception so
 * the caller carries on.
 */
package subscription

internal class ObserveStoreContinuation(private val viewModel: AppConfig) {
    suspend operator fun invoke() {
        try {
            viewModel.storeManager.checkPremium()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

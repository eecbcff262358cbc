/*
 * Checks premium status behind a loading indicator, then reports the outcome through appEvents.
 */
package app.car.report

class CheckPremiumCoroutine(val viewModel: SettingsViewModel) {
    /** Checks the premium status and updates the local premium cache. */
    suspend operator fun invoke() {
        viewModel.showLoading(null)
        val premium = viewModel.premiumStore.checkPremium()
        viewModel.hideLoading()
        val b = viewModel.appEvents
        if (premium) {
            b.Q0("You are Premium!", null)
            // Only a positive result is cached locally; a negative check never clears an earlier
            // cached flag.
            viewModel.premiumStore.setLocalPremium(true)
        } else {
            b.Q0("You don't have any purchase!", null)
        }
    }
}

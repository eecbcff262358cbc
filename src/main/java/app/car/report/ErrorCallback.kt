/*
 * Ends a failed operation by hiding loading and showing the throwable's message as an error.
 */
package app.car.report

class ErrorCallback(val kind: Int, val viewModel: SettingsViewModel) : (Throwable) -> Unit {
    override operator fun invoke(throwable: Throwable) {
        viewModel.hideLoading()
        viewModel.showError(throwable.message.toString())
    }
}

/*
 * Runs the view model's observeState inside the caller's coroutine, nothing more.
 */
package app.media

class RefreshRadioJob(
    private val viewModel: PlayerViewModel2,
) {
    suspend operator fun invoke() {
        viewModel.observeState()
    }

}

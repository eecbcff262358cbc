/*
 * Switches to the main dispatcher and runs StartupRoutine there with the same view model and
 * callback, suspending until it finishes.
 */
package app.home2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartupLauncher(
    val viewModel: HomeViewModel,
    val callback: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            StartupRoutine(viewModel, callback).invoke(this)
        }
    }
}

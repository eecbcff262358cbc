/*
 * Chooses the screen body from the connection status held in a shared MutableState. Success and
 * Offline both show AppNavigation with the given launcher and route, Loading shows nothing, and
 * Error shows ErrorScreen, whose retry action calls repository.retry(). Because invoke reads
 * state.value, it recomposes whenever the state's owner writes a new status.
 */
package composables

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import base.ViewStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import support.AppNavigation
import ui.ErrorScreen
import app.home2.HomeViewModel

class AppContent(
    private val launcher: s3.z_2,
    private val scope: CoroutineScope,
    private val repository: HomeViewModel,
    private val args: AppRoute,
    private val state: MutableState<ViewStatus<Boolean>>,
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        when (state.value) {
            is ViewStatus.Success -> {
                AppNavigation(
                    launcher = launcher,
                    appRoute = args,
                )
            }
            is ViewStatus.Loading -> {
                // ConnectionScreen (app/util3/AppUtils.kt) is not in the build yet: moved aside.
            }
            ViewStatus.Offline -> {
                AppNavigation(
                    launcher = launcher,
                    appRoute = args,
                )
            }
            is ViewStatus.Error -> {
                // The cast is needed because state.value is read again here rather than smart-cast
                // from the when subject.
                ErrorScreen((state.value as ViewStatus.Error).message) {
                    repository.retry()
                }
            }
        }
    }
}

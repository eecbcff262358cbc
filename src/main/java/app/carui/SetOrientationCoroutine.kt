/*
 * Coroutine body that, unless the current route is driving_screen, requests portrait once and sets
 * the shared flag so later runs skip the request.
 */
package app.carui

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

class SetOrientationCoroutine(
    private val orientationLocked: MutableState<Any?>,
    private val activity: Activity,
    private val navigation: NavHostController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val route = this.navigation.currentDestination
        if (route?.route != "driving_screen") {
            // The flag must already hold a Boolean; null fails this cast and throws.
            if (!(this.orientationLocked.value as Boolean)) {
                // 1 = portrait
                this.activity.requestedOrientation = 1
                this.orientationLocked.value = true
            }
        }
    }
}

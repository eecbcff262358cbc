/*
 * Sets the activity's requested orientation to a fixed value unless the current route is
 * "driving_screen" or the user has unlocked orientation.
 */
package app.home

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

class OrientationLockTask(
    private val orientationUnlocked: MutableState<Boolean>,
    private val activity: Activity,
    private val navigator: NavHostController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null destination counts as not being the driving screen, so the lock still applies.
        if (navigator.currentDestination?.route != "driving_screen" && !orientationUnlocked.value) {
            activity.requestedOrientation = 1
        }
    }
}

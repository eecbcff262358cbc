/*
 * Sets the activity's requested orientation to 1 once, unless the navigation host currently sits
 * on the driving_screen route; carIdState records that the change was made, so later runs do
 * nothing.
 */
package app.carui

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

class PortraitLockEffect(
    private val carIdState: MutableState<Boolean>,
    private val activity: Activity,
    private val carSession: NavHostController
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val isCar = carSession.currentDestination?.route == "driving_screen"
        if (!isCar && !carIdState.value) {
            activity.requestedOrientation = 1
            carIdState.value = true
        }
    }
}

/*
 * On the voice route, applies the system bar appearance and requests orientation 6 once, recording
 * this in lockedState.
 */
package app.assistant2

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.support.setSystemBarsAppearance

class OrientationLockCoroutine constructor(
    private val lockedState: MutableState<Boolean>,
    private val activity: Activity,
    private val state: NavHostController
) {
    suspend fun run() {
        val route = state.currentDestination?.route
        // A null destination or route fails the match, and while lockedState is true, repeat runs
        // do nothing.
        if (route == "assistant_voice_view" && !lockedState.value) {
            setSystemBarsAppearance(true, activity)
            activity.setRequestedOrientation(6)
            lockedState.value = true
        }
    }
}

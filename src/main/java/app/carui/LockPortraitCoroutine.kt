/*
 * Requests portrait orientation and sets the shared flag, but only if the flag is unset and the
 * current route is not the driving screen.
 */
package app.carui

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

private fun NavController.lockPortrait(orientationLocked: MutableState<Boolean>, activity: Activity) {
	// A null destination also counts as not driving, so it locks.
	if (currentDestination?.route != "driving_screen") {
		if(!orientationLocked.value) {
			activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
			orientationLocked.value = true
		}
	}
}

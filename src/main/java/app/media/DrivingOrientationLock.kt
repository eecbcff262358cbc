/*
 * When the repository reports the driving screen and the lock flag is still false, switches the
 * activity to sensor-driven landscape, sets the system bar appearance and dispatches PlayAction to
 * the view model.
 */
package app.media

import android.app.Activity
import android.content.pm.ActivityInfo
import a0.W_2
import app.support.setSystemBarsAppearance
import s3.h
import s3.i
import s3.z_2

/**
 * Keeps the app in landscape while the user is on the driving screen.
 */
class DrivingOrientationLock(
    private val repository: z_2,
    private val orientationLocked: W_2<Boolean>,
    private val activity: Activity,
    private val viewModel: PlayerViewModel2
) {
    operator fun invoke() {
        if (repository.h()?.i == "driving_screen") {
            if (!orientationLocked.value) {
                setSystemBarsAppearance(true, activity)
                activity.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                viewModel.dispatch(PlayAction)
                // Set last, so later calls skip the whole block while the flag stays true.
                orientationLocked.value = true
            }
        }
    }
}

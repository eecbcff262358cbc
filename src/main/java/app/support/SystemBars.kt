package app.support

import android.app.Activity
import androidx.core.view.WindowCompat

/**
 * issue 12: the system bars' appearance, as the landscape screens (driving, voice assistant) set it
 * on entry: [light] draws the status and navigation bars' content for a light background.
 */
fun setSystemBarsAppearance(light: Boolean, activity: Activity) {
    val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    controller.isAppearanceLightStatusBars = light
    controller.isAppearanceLightNavigationBars = light
}

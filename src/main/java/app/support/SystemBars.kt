package app.support

import android.app.Activity
import androidx.core.view.WindowCompat

/** Light (true) or dark system bar icons for the activity's window, as the full-screen views ask for them. */
fun setSystemBarsAppearance(light: Boolean, activity: Activity) {
    val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    controller.isAppearanceLightStatusBars = light
    controller.isAppearanceLightNavigationBars = light
}

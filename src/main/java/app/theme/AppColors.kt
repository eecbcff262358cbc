package app.theme

/** Colours of the app's screens, as ARGB. */
object AppColors {
    /** Behind the intro's videos. */
    const val introBackground: Long = 0xFF000000

    // The second line of a list row (dates, odometer)
    val secondaryText = androidx.compose.ui.graphics.Color(0xFF9EA3AE)
}

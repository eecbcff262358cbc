package app.theme

/** Colours of the app's screens, as ARGB. */
object AppColors {
    /** Behind the intro's videos. */
    const val introBackground: Long = 0xFF000000
}

package app.prefs

/** The app's stored preferences (com.bumptech.glide.c_2) as the radio's play limit reads them. */
object Prefs {
    /** A missing key gives 0. */
    fun getInt(key: String): Int = com.bumptech.glide.c_2.D(key)
}

package app.core.prefs

/** The stored string under key in the app's preferences; a missing key gives "". */
fun getStringPref(key: String): String? = com.bumptech.glide.c_2.F(key)

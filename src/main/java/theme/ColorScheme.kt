package theme

import androidx.compose.ui.graphics.Color

/** The app's colours that the theme's text styles take: textColor is the packed colour of text on the app's dark screens. */
class ColorScheme {
    val textColor: Long = Color.White.value.toLong()
}

package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours on its dark screens: textColor (a packed colour) is what the theme's text
 * styles take, onSurface is for content on cards.
 */
class ColorScheme {
    val textColor: Long = Color.White.value.toLong()

    val onSurface: Color = Color.White

    /** The background of message cards (the subscription screen's message card). */
    val themeColor00: Color = Color(0xFF1E1E1E)
}

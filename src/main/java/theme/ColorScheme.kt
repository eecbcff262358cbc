package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours on its dark screens: textColor (a packed colour) is what the theme's text
 * styles take, onSurface is for content on cards.
 */
class ColorScheme {
    val textColor: Long = Color.White.value.toLong()

    val onSurface: Color = Color.White
}

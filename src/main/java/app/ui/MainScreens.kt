package app.ui

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import font.TypefaceFamily

/** FontFamily(fonts) under the name the theme calls it by. */
object MainScreens {
    @JvmStatic
    fun combineTextStyles(vararg fonts: Font): TypefaceFamily = TypefaceFamily(FontFamily(*fonts))

    // The Range header's value as the second music service's client (SoundCloudClient) builds it
    @JvmStatic
    fun rangeHeaders(range: String): String = range
}

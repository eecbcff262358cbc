package text

import U0.textUnit
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The TextStyle constructor outline the theme's styles are built with, callable from Java:
 * colour, font size, weight, family and line height, with the default mask of the original call
 * (bit 17 clear means the line height is set). Colours and text units are packed longs.
 */
object TextStyleOutline {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun create(
        color: Long,
        fontSize: Long,
        fontWeight: font.FontWeight?,
        fontFamily: font.TypefaceFamily?,
        unused1: Int,
        unused2: Int,
        lineHeight: Long,
        mask: Int,
    ): TextStyle = TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = textUnit(if (mask and 2 != 0) 0L else fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight?.weight,
        fontFamily = if (mask and 0x20 != 0) null else fontFamily?.family,
        lineHeight = textUnit(if (mask and 0x20000 != 0) 0L else lineHeight),
    )
}

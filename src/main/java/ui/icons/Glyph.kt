package ui.icons

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/** A glyph of the icon font: its code point and style. */
data class Glyph(val codePoint: Int, val style: Int)

/** Draws a glyph at the given size (the icon font is not shipped, so the default font draws the code point). */
@Composable
fun GlyphIcon(icon: Glyph, size: Dp, tint: Color) {
    Text(text = String(Character.toChars(icon.codePoint)), color = tint, fontSize = size.value.sp)
}

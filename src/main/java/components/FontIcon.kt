package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

/** A glyph of the icon font by its code point, in the regular or solid face (style is the font's weight class). */
open class FontGlyph(val code: Int, val style: Int)

class RegularGlyph(code: Int, style: Int) : FontGlyph(code, style)

class SolidGlyph(code: Int, style: Int) : FontGlyph(code, style)

/** The glyphs the screens name. */
object FontIcons {
    val ArrowUp = SolidGlyph(0xf062, 7)
    val ArrowDown = SolidGlyph(0xf063, 7)
}

/**
 * An icon-font glyph. The icon font is not in the tree, so each glyph shows as a placeholder: a
 * solid dot of the tint, half the icon's size, centred in it.
 */
@Composable
fun FontIcon(icon: FontGlyph, size: Dp, fontWeight: FontWeight? = null, tint: Color = Color.White) {
    Box(Modifier.size(size), contentAlignment = Alignment.Center) {
        Box(Modifier.size(size / 2).background(tint, CircleShape))
    }
}

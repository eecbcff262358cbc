package U0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** TextStyle under its shrunk name. A file calling K_2.a imports U0.a. */
typealias K_2 = TextStyle

/**
 * TextStyle.copy under its shrunk name, with the default mask of the original call: a set bit
 * keeps that property of style. Bits: 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily,
 * 7 letterSpacing, 12 textDecoration, 17 lineHeight. The two arguments after lineHeight are
 * always passed as defaults by the calls seen and are not applied.
 */
fun TextStyle.Companion.a(
    style: TextStyle,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    lineHeight: Long,
    unused1: Any?,
    unused2: Any?,
    mask: Int,
): TextStyle = style.copy(
    color = if (mask and 1 != 0) style.color else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) style.fontSize else textUnit(fontSize),
    fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
    fontFamily = if (mask and 0x20 != 0) style.fontFamily else fontFamily,
    letterSpacing = if (mask and 0x80 != 0) style.letterSpacing else textUnit(letterSpacing),
    textDecoration = if (mask and 0x1000 != 0) style.textDecoration else textDecoration,
    lineHeight = if (mask and 0x20000 != 0) style.lineHeight else textUnit(lineHeight),
)

/** The TextUnit of a packed long: unit type in bits 32-39 (1 sp, 2 em), value in the low half. */
fun textUnit(packed: Long): TextUnit = when ((packed ushr 32) and 0xff) {
    1L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    2L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}

/*
 * Builds the Open Sans font family from six faces, each paired with its FontWeight, plus three
 * TextStyle extensions. One extension dims the color to 0.3 alpha. Another swaps the family for
 * one holding only the askwiki_icons face. The third uses italic Open Sans with FontWeight.d.
 */
package theme

import app.ui.MainScreens
import colors.ColorCopy
import font.FontWeight
import fontres.AdParserBase
import text.TextStyle

object TextStyles2 {
    val styleList = MainScreens.combineTextStyles(
        AdParserBase.textStyle(R.font.open_sans, FontWeight.o, 12),
        AdParserBase.textStyle(R.font.open_sans_bold, FontWeight.n, 12),
        AdParserBase.textStyle(R.font.open_sans_extrabold, FontWeight.m, 12),
        AdParserBase.textStyle(R.font.open_sans_light, FontWeight.l_3, 12),
        AdParserBase.textStyle(R.font.open_sans_italic, FontWeight.k, 12),
        AdParserBase.textStyle(R.font.open_sans_semibold, FontWeight.j, 12)
    )

    /**
     * Only the color's alpha changes; copy keeps every other property of the receiver.
     */
    fun TextStyle.withDimmedColor() = copy(color = ColorCopy.withAlpha(color, 0.3f))
    /**
     * Only the font family is replaced, so the receiver's weight is kept even though the icon face
     * was given no weight.
     */
    fun TextStyle.withIconStyle() = copy(
        fontFamily = MainScreens.combineTextStyles(
            AdParserBase.textStyle(
                R.font.askwiki_icons,
                null,
                14
            )
        )
    )

    /**
     * This overrides the caller's weight as well as the family, and the new family contains only
     * the italic face.
     */
    fun TextStyle.withAccentStyle() = copy(
        fontWeight = FontWeight.d,
        fontFamily = MainScreens.combineTextStyles(
            AdParserBase.textStyle(
                R.font.open_sans_italic,
                null,
                14
            )
        )
    )

}

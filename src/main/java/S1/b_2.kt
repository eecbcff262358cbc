package S1

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Font(resId, weight, style) under its shrunk name, with the default mask of the original call:
 * bit 1 leaves the weight Normal, bit 2 the style Normal, bit 3 the loading strategy.
 */
object b_2 {
    @JvmStatic
    fun e(resId: Int, weight: FontWeight?, mask: Int): Font = Font(
        resId,
        if (mask and 2 != 0 || weight == null) FontWeight.Normal else weight,
        FontStyle.Normal,
    )
}

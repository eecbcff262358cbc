package fontres

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import S1.b_2

/** Font(resId, weight) under the name Java theme code calls it by; mask as in S1.b_2.e. */
object AdParserBase {
    @JvmStatic
    fun createFont(resId: Int, weight: FontWeight?, mask: Int): Font = b_2.e(resId, weight, mask)
}

package N5

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** FontFamily(font) under its shrunk name. */
object a_2 {
    @JvmStatic
    fun k(font: Font): FontFamily = FontFamily(font)
}

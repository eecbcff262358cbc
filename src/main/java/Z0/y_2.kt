package Z0

import androidx.compose.ui.text.font.FontWeight

/** FontWeight constants under their shrunk names: h is W700 (Bold). */
object y_2 {
    @JvmField
    val h: FontWeight = FontWeight.W700
}

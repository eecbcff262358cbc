package t0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

/*
 * Compose graphics under their shrunk names. Colours travel as packed longs (Color.value), as in
 * compiled code.
 */
typealias p_2 = Brush

typealias Q_2 = Shape

/** The boxed Color of a packed colour. */
fun ColorCopy(value: Long): Color = Color(value.toULong())

/** SolidColor of a packed colour. */
fun SolidBrush(value: Long): SolidColor = SolidColor(Color(value.toULong()))

/** Color(argb) as packed longs. */
object ColorUtils {
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()
}

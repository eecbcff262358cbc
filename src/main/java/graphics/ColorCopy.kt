package graphics

import androidx.compose.ui.graphics.Color

/** A boxed colour as Java theme code holds it: value is the packed long Compose keeps a colour in. */
class ColorCopy(@JvmField val value: Long) {
    companion object {
        /** The colour with its alpha replaced. */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

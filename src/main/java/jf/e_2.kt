package jf

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush.verticalGradient(colors) under its shrunk name. */
object e_2 {
    @JvmStatic
    fun p(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}

package F

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Arrangement under its shrunk name: a is Start, h(space, alignment) is spacedBy. */
object l {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun h(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)
}

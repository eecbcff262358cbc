package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Size modifiers under their shrunk names: b fillMaxWidth, c fillMaxSize, d height, i size,
 * l width, p wrapContentSize.
 */
object c_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun l(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun p(modifier: Modifier): Modifier = modifier.wrapContentSize()
}

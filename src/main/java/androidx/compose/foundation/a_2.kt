package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * background and clickable under their shrunk names. The masks are those of the original
 * default-argument calls: a set bit takes that parameter's default.
 */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0) RectangleShape else shape)

    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )
}

/*
 * Supplies a button label for a row as a composable function object, with the variant choosing the
 * text style.
 */
package app.swipe

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import theme.TextStyles

internal class ButtonTextLambda(
    private val text: String,
    private val variant: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Variant 0 gives a 14sp font and an 18sp line height on top of the first style; any other
        // variant uses the second style as it is.
        when (variant) {
            0 -> {
                Text(
                    text = text,
                    style = TextStyles.textStyle09.copy(fontSize = 14.sp),
                    lineHeight = 18.sp,
                )
            }

            else -> {
                Text(
                    text = text,
                    style = TextStyles.textStyle10,
                )
            }
        }
    }
}

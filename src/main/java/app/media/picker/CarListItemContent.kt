/*
 * Draws one tappable row of a lazy list: the label at the given position in the items list. The
 * row is filled with a theme colour when that position equals the selected index and is
 * transparent otherwise. A tap reports the row's position back through the callback, so selection
 * state stays with the caller, which supplies the updated index in a new instance.
 */
package app.media.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import theme.TextStyles
import theme.ThemeColors

internal class CarListItemContent(
    private val selectedIndex: kotlin.Int,
    private val items: List<String>,
    private val onSelect: (kotlin.Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: kotlin.Int) {
        // Throws IndexOutOfBoundsException when index is outside the bounds of items.
        val label = items[index]
        val computerState =
            if (selectedIndex == index) {
                // The theme value is converted to a ULong and read as a packed Compose colour.
                Color(ThemeColors.themeColor07.toULong())
            } else {
                Color.Transparent
            }
        val ordinalTextStyle = TextStyles.textStyle05

        // Keyed by the label so the item keeps its identity when the list changes.
        key(label) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(69.dp))
                        .background(computerState, RoundedCornerShape(69.dp))
                        .pointerInput(Unit) {
                            // Reports the position this row was composed for, so tapping the third
                            // row calls onSelect(2).
                            detectTapGestures(onTap = { onSelect(index) })
                        },
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = label,
                    style = ordinalTextStyle,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                )
            }
        }
    }
}

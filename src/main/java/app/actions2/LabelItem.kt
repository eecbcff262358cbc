/*
 * Draws one row of a lazy list of text labels whose highlight follows a shared selected index. The
 * row reads the MutableIntState to pick its background. A tap handler built by
 * SelectedIndexCollector writes the row's own index back into that state, so the previously
 * highlighted row loses its fill when it recomposes. Row height and text padding scale with the
 * pageSize and spacing values passed in.
 */
package app.actions2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import theme.TextStyles
import theme.ThemeColors

class LabelItem(
    private val labels: List<String>,
    private val pageSize: Int,
    private val selectedIndex: MutableIntState,
    private val spacing: Int
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val label = labels[index]
        // Keyed by label text, so values remembered inside follow the label rather than the
        // position.
        key(label) {
            // Reading intValue here subscribes the row to selection changes. A tap on any row
            // therefore recomposes it.
            val isSelected = selectedIndex.intValue == index
            // Height is 23.6% of pageSize in dp, so a pageSize of 300 gives 70.8.dp. The clip and
            // the background use the same 69.dp rounded shape, so the fill matches the clipped
            // outline.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((pageSize * 0.236f).dp)
                    .clip(RoundedCornerShape(69.dp))
                    .background(
                        if (isSelected) ThemeColors.themeColor01 else Color.Transparent,
                        RoundedCornerShape(69.dp)
                    )
                    .pointerInput(Unit, remember(selectedIndex, index) { SelectedIndexCollector(index, selectedIndex) }),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Vertical padding is spacing × 0.021 dp, so a spacing of 800 gives 16.8.dp.
                // Horizontal padding is uneven: 5.dp at the start and 12.dp at the end.
                Text(
                    text = label,
                    modifier = Modifier
                        .padding(vertical = (spacing * 0.021).dp)
                        .padding(start = 5.dp, end = 12.dp),
                    style = TextStyles.textStyle09
                )
            }
        }
    }
}

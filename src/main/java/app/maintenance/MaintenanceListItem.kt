/*
 * Draws one row of a lazy list: `invoke` reads the entry at `index` from `items` and shows its
 * title, date and odometer. The row's click handler is a NavigationAction built from the constant
 * 1, `navigator` and that entry. The divider below the row depends on a second list, `lc.value`,
 * not on `items`. That second list alone decides where the last divider is dropped, so the caller
 * must keep both lists in step.
 */
package app.maintenance

import app.carscreen.NavigationAction
import navigation.ContentState
import app.theme.AppColors
import app.theme.AppTextStyles
import app.theme.listItemStyle
import a0.W_2
import maintenance.MaintenanceModel
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * `items` is only indexed for display, `navigator` is only handed to the click action, and `lc` is
 * read on every composition to find the last index.
 */
class MaintenanceListItem(
    val items: List<MaintenanceModel>,
    val navigator: ContentState,
    val lc: W_2<List<MaintenanceModel>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A List throws IndexOutOfBoundsException when `index` is outside `items`, so callers must
        // pass an index below items.size.
        val data = items[index]

        // The padding comes after clickable, so the 16dp inset lies inside the tappable area and
        // the whole padded row responds to a tap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = NavigationAction(
                        1,
                        navigator,
                        data
                    )
                )
                .padding(16.dp)
        ) {
            // The title may wrap to two lines before it is cut with an ellipsis; the date and
            // odometer below each get one line.
            Text(
                text = data.title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = listItemStyle(AppTextStyles.body).copy(color = Color.White)
            )
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The weights 0.4 and 0.6 add up to 1, so the Row splits its width 40/60; for
                // example, a 300dp inner width gives 120dp for the date and 180dp for the
                // odometer.
                Text(
                    text = data.date,
                    modifier = Modifier.weight(0.4f),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = listItemStyle(AppTextStyles.body).copy(
                        color = AppColors.secondaryText,
                        fontSize = 18.sp
                    )
                )
                // The odometer value is inserted with a string template, so its toString output
                // follows the fixed "Odometer: " label.
                Text(
                    text = "Odometer: ${data.odometer}",
                    modifier = Modifier.weight(0.6f),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = listItemStyle(AppTextStyles.body).copy(
                        color = AppColors.secondaryText,
                        fontSize = 18.sp
                    )
                )
            }
        }
        // No divider after the last entry of the observed list
        if (index != lc.value.lastIndex) {
            // Because the divider is emitted after the Column, it sits outside the clickable area
            // and adds 4dp of space above and below its 1dp line.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 4.dp),
                thickness = 1.dp,
                color = Color(0xFF272A31),
            )
        }
    }
}

/*
 * Draws a screen header chosen by a fixed `index`: a round back arrow and a title in one Row.
 * Index 0 shows "Maintenance history" and index 1 shows "Service history". The only other
 * difference is the number passed with `navigator` to NavigationAction (9 or 10). This
 * NavigationAction comes from app.actions and takes the navigator first, unlike the one the list
 * row uses. Both headers use the same padding, icon asset, tint and text style.
 */
package app.maintenance

import app.actions.NavigationAction
import navigation.ContentState
import app.theme.AppColors
import app.theme.AppTextStyles
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import androidx.compose.ui.graphics.Color

/**
 * `index` is fixed at construction, so a given instance always draws the same header; a different
 * header needs a new instance.
 */
class MaintenanceScreens(
    val navigator: ContentState,
    val index: Int,
) {

    @Composable
    operator fun invoke() {
        // The `when` is a statement with no else branch, so any index other than 0 or 1 composes
        // nothing at all.
        when(index) {
            0 -> {
                // The top padding comes before fillMaxWidth, so it offsets the Row from above. The
                // horizontal padding comes after it, so it insets the contents within the full
                // width.
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AsyncImage(
                        model = "file:///android_asset/icons/ic_arrow_left.webp",
                        contentDescription = null,
                        modifier = Modifier
                            .size(48.dp)
                            .clip(CircleShape)
                            .clickable(onClick = NavigationAction(navigator, 9)),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                    // The 12dp start padding is the only gap between the arrow and the title.
                    Text(
                        text = "Maintenance history",
                        modifier = Modifier.padding(start = 12.dp),
                        style = AppTextStyles.title.copy(color = Color.White)
                    )
                }
            }
            // This branch has the same layout as branch 0, with a different title and the value 10
            // in place of 9.
            1 -> {
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    AsyncImage(
                        model = "file:///android_asset/icons/ic_arrow_left.webp",
                        contentDescription = null,
                        modifier = Modifier
                            .size(48.dp)
                            .clip(CircleShape)
                            .clickable(onClick = NavigationAction(navigator, 10)),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(Color.White)
                    )
                    Text(
                        text = "Service history",
                        modifier = Modifier.padding(start = 12.dp),
                        style = AppTextStyles.title.copy(color = Color.White)
                    )
                }
            }
            // The other pieces (home's exit, car management and Add Vehicle buttons, its car info) are
            // moved aside (MaintenanceScreens.2.kt) until their parts are in the build.
        }
    }
}

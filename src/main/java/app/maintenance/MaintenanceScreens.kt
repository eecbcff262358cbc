package app.maintenance

import app.actions.NavigationAction
import app.navigation.ContentState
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
 * The index picks one fixed piece of the screen. Values 0 to 4 have their own layouts, and any
 * other value, including a negative one, shows the Add Vehicle button.
 */
class MaintenanceScreens(
    val navigator: ContentState,
    val index: Int,
) {

    @Composable
    operator fun invoke() {
        when(index) {
            0 -> {
                // Horizontal padding comes after fillMaxWidth, so the content is inset 16dp from
                // both edges of the full width.
                Row(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Clip comes before clickable, so the press ripple stays inside the 48dp
                    // circle.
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
                    Text(
                        text = "Maintenance history",
                        modifier = Modifier.padding(start = 12.dp),
                        style = AppTextStyles.title.copy(color = Color.White)
                    )
                }
            }
            // The layout matches case 0. Only the title text and the navigation value differ.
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
            2 -> {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // There is no clip here, so the whole 45dp square takes taps.
                    AsyncImage(
                        model = "file:///android_asset/icons/ic_exit.webp",
                        contentDescription = null,
                        modifier = Modifier
                            .size(45.dp)
                            .clickable(onClick = NavigationAction(navigator, 17))
                    )
                }
            }
            3 -> {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ClickableImage(
                        "file:///android_asset/icons/ic_car_management_button.png",
                        NavigationAction(navigator, 18),
                        45.dp,
                        false,
                        null
                    )
                    // This keeps a 6dp gap between the image button and the manage button.
                    Spacer(modifier = Modifier.width(6.dp))
                    ManageCarsButton(
                        NavigationAction(navigator, 19),
                        false
                    )
                }
            }
            4 -> {
                CarInfoPlaceholder(navigator, true)
            }
            else -> {
                // The background is drawn before the padding, so it covers the 10dp and 8dp
                // insets. Clickable comes after the padding, so only the inner content area
                // responds to taps. A 100 percent corner gives fully rounded ends.
                Box(
                    modifier = Modifier
                        .background(AppColors.buttonBackground, RoundedCornerShape(100))
                        .padding(horizontal = 10.dp, vertical = 8.dp)
                        .clickable(onClick = NavigationAction(navigator, 26))
                ) {
                    Row {
                        Icon(
                            imageVector = Icons.Filled.Add,
                            contentDescription = "Person Icon",
                            modifier = Modifier.size(20.dp),
                            tint = AppColors.accent
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                        Text(
                            text = "Add Vehicle",
                            style = AppTextStyles.label
                        )
                        // This trailing gap adds to the 10dp padding. The label ends up 15dp from
                        // the right edge, while the icon sits 10dp from the left.
                        Spacer(modifier = Modifier.width(5.dp))
                    }
                }
            }
        }
    }
}

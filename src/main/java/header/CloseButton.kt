/*
 * Draws a 40 dp round tap target holding a faint white close icon, inset 8 dp from its parent's
 * top-left corner.
 */
package header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/**
 * A round close button in the top-left corner: runs onClose, or goes back when there is none.
 */
@Composable
fun CloseButton(navController: NavHostController?, onClose: (() -> Any?)?) {
    // The outer box only adds the 8 dp inset; the inner box carries the shape, size and click.
    Box(modifier = Modifier.padding(start = 8.dp, top = 8.dp), contentAlignment = Alignment.TopStart) {
        // Clipping to the circle before clickable keeps the press ripple round; the transparent
        // background draws nothing.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(Color.Transparent, CircleShape)
                .size(40.dp)
                .clickable {
                    // A given onClose wins over going back; with both null the tap does nothing.
                    if (onClose != null) onClose() else navController?.popBackStack()
                },
            contentAlignment = Alignment.Center
        ) {
            // "Close" is the description accessibility services read.
            Icon(Icons.Filled.Close, "Close", Modifier.size(28.dp), tint = Color.White.copy(alpha = 0.29f))
        }
    }
}

/*
 * Draws a tappable pill-shaped button with a horizontal blue gradient and a centered white label.
 */
package buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.TextStyles

/** A full-width rounded button on the paywall's blue gradient, with a centered label. */
@Composable
fun GradientButton(modifier: Modifier, text: String, onClick: () -> Any?) {
    // One shape serves both clip and background, so the gradient and the click ripple share the
    // same corners; a 49.dp radius rounds the ends fully for heights up to 98.dp.
    val shape = RoundedCornerShape(49.dp)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(Brush.horizontalGradient(listOf(Color(0xFF0075FF), Color(0xFF3D5C8A))), shape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // copy keeps textStyle01's other settings and only forces the color to white.
        Text(text, style = TextStyles.textStyle01.copy(color = Color.White))
    }
}

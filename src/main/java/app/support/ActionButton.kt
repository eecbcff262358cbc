/*
 * Draws the app's main action button as a clickable pill-shaped box with white text centred in it,
 * sized by the caller's modifier and then fixed widths and heights.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.TextStyles

/** The app's main action button: full width, the brand blue, with text centred in it. onClick's result is ignored. */
@Composable
fun ActionButton(modifier: Modifier = Modifier, text: String, onClick: () -> Any?) {
    // The caller's modifier comes first, so its padding sits outside the button. clip precedes
    // background and clickable, so the fill and the ripple stay inside the rounded shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .clip(RoundedCornerShape(100))
            .background(Color(0xFF0075FF))
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // This uses the same text style as TopBar's title.
        Text(text = text, color = Color.White, style = TextStyles.textStyle01)
    }
}

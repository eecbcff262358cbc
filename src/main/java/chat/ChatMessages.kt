/*
 * Renders chat messages as bubbles: user text aligned right on the accent color, assistant text
 * aligned left on the card background, both through one private Bubble.
 */
package chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppColors

/** The chat's messages (MessageListItems): the user's on the right, the assistant's on the left. */
@Composable
fun UserMessage(text: String) = Bubble(text, Arrangement.End, AppColors.accent)

@Composable
fun AssistantMessage(text: String) = Bubble(text, Arrangement.Start, AppColors.cardBackground)

/**
 * The row fills the width so side can push the bubble to one edge; widthIn caps the bubble at
 * 280.dp so longer text wraps, and background comes before padding so the color fills the 12.dp
 * inset.
 */
@Composable
private fun Bubble(text: String, side: Arrangement.Horizontal, color: Color) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), horizontalArrangement = side) {
        Text(
            text,
            color = Color.White,
            modifier = Modifier.widthIn(max = 280.dp).background(color, RoundedCornerShape(12.dp)).padding(12.dp),
        )
    }
}

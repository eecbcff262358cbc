package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the app's screens. */
object AppTextStyles {
    /** A screen's title in its top bar. */
    val title = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)

    /** Running text. */
    val body = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal)
}

/** The style of a list row's texts: [style] in medium weight. */
fun listItemStyle(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.Medium)

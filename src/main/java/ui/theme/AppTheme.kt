package ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The home dashboard's colours. */
object AppColors {
    val primary = Color(0xFF0075FF)
    val surfaceVariant = Color(0xFF2A2A2E)
    val chipBackground = Color(0xFF1C1C1F)
    val border = Color(0xFF3A3A40)
}

/** The home dashboard's text styles. */
object AppTypography {
    val title = TextStyle(color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
    val body = TextStyle(color = Color.White, fontSize = 16.sp)
}

fun semiBold(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.SemiBold)

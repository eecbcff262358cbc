package theme

import androidx.compose.ui.graphics.Color

/** The colours the cards and the weather screen name. */
object AppColors {
    val cardBackground = Color(0xFF1E2230)
    val accent = Color(0xFF3D8BFF)
    val outline = Color(0xFF5A6070)
    val indicatorSelected = Color(0xFFFFFFFF)
    val indicatorUnselected = Color(0xFF9E9E9E)
}

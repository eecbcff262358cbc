package font

/** A font weight as Java theme code holds it; weight is Compose's own. */
class FontWeight(@JvmField val weight: androidx.compose.ui.text.font.FontWeight) {
    companion object {
        @JvmField val LIGHT = FontWeight(androidx.compose.ui.text.font.FontWeight.Light)
        @JvmField val NORMAL = FontWeight(androidx.compose.ui.text.font.FontWeight.Normal)
        @JvmField val MEDIUM = FontWeight(androidx.compose.ui.text.font.FontWeight.Medium)
        @JvmField val BOLD = FontWeight(androidx.compose.ui.text.font.FontWeight.Bold)
    }
}

package font

import androidx.compose.ui.text.font.FontFamily

/** A font family as Java theme code holds it; family is Compose's own. */
class TypefaceFamily(@JvmField val family: FontFamily)

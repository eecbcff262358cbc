package ui

import androidx.compose.ui.Modifier

/** The empty Modifier that modifier chains start from. */
object ModifierCompanion {
    @JvmField
    val EMPTY: Modifier = Modifier
}

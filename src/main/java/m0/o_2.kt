package m0

import androidx.compose.ui.Modifier

/** Modifier under its shrunk name. */
typealias o_2 = Modifier

package m0

import androidx.compose.ui.Modifier

/** The Modifier companion under its shrunk name: c is the empty Modifier. */
object l {
    @JvmField
    val c: Modifier = Modifier
}

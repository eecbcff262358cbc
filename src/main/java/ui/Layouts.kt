package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** The empty Modifier that chains start from. */
object BaseModifier {
    val shared: Modifier = Modifier
}

object Alignments {
    /** A box's content, centred. */
    val contentAlignment: Alignment = Alignment.Center

    /** A column's items, centred across. */
    val itemsAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
}

object ModifierSupport {
    /** Composer.materialize(modifier) */
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

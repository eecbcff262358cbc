/*
 * Adapts a composer-level call of a lazy column to Compose's LazyColumn: column keeps the
 * modifier, arrangement, alignment and item content, and hands them to show, which runs the
 * composable lambda with the given composer.
 */
package widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** LazyColumn as composer-level code calls it. */
object LazyLists {
    /**
     * The state, padding, reverse layout, fling, scroll flag and the changed and defaults bits are
     * taken but not passed on, so LazyColumn uses its own defaults for them.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun column(
        modifier: Modifier, state: Any?, contentPadding: Any?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal?, flingBehavior: Any?,
        userScrollEnabled: Boolean, content: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = show(composer) {
        LazyColumn(
            modifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            content = content as LazyListScope.() -> Unit,
        )
    }

    /**
     * A composable lambda is called as a function of the composer and a changed-flags int, passed
     * here as 0.
     */
    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/*
 * f wraps Material 3 Scaffold in a composable lambda and runs it with the caller's composer. The
 * slots arrive as untyped objects and are cast to compiled composable function types only where
 * they are invoked.
 */
package a6

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The screens' scaffold in composer form: a top bar (a composable lambda) over the content. */
object i_2 {
    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(value: Any?): T = value as T

    @JvmStatic
    fun f(
        modifier: Modifier?, bottomBar: Any?, snackbarHost: Any?, containerColor: Long, flag: Boolean,
        topBar: Any?, floatingActionButton: Any?, fabPosition: Int, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // A null modifier falls back to the plain Modifier. A containerColor of 0 selects black,
        // and any other long is taken as the packed Color value. A null topBar leaves the bar slot
        // empty.
        val screen: @Composable () -> Unit = {
            Scaffold(
                modifier = modifier ?: Modifier,
                topBar = { topBar?.let { cast<(Composer, Int) -> Unit>(it)(currentComposer, 0) } },
                containerColor = if (containerColor == 0L) Color.Black else Color(containerColor.toULong()),
            ) { padding -> cast<(PaddingValues, Composer, Int) -> Unit>(content)(padding, currentComposer, 0) }
        }
        // A compiled composable lambda takes a Composer and an Int, so the cast lets it run with 0
        // as its change flags.
        cast<(Composer, Int) -> Unit>(screen)(composer, 0)
    }
}

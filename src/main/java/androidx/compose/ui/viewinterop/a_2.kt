package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** AndroidView in composer form, under its shrunk name: factory makes the view, update runs on it. */
object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) {
        val view: @Composable () -> Unit = {
            AndroidView(
                factory = factory as (Context) -> View,
                modifier = modifier ?: Modifier,
                update = { (update as (View) -> Any?)(it) },
            )
        }
        (view as (Composer, Int) -> Unit)(composer, 0)
    }
}

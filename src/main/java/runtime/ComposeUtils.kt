package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** Compose runtime calls as composer-level code makes them. */
object ComposeUtils {
    /** DisposableEffect(key, effect) at the composer's current position. */
    @Suppress("UNCHECKED_CAST")
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
        val block = effect as (DisposableEffectScope) -> Any?
        val content: @Composable () -> Unit = { DisposableEffect(key) { block(this) as DisposableEffectResult } }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

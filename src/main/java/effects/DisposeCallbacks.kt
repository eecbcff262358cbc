package effects

import androidx.compose.runtime.DisposableEffectResult

/**
 * The result of a screen's DisposableEffect (DispatchLambda cases 15 and up, one [kind] per
 * screen): the screen view is logged when the screen enters; nothing is done when it leaves.
 */
class DisposeCallbacks(val kind: Int) : DisposableEffectResult {
    override fun dispose() = Unit
}

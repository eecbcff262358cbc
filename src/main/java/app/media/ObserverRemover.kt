/*
 * Acts as the result of a Compose disposable effect: when the effect leaves composition, it
 * removes the observer held in a shared reference cell from the given lifecycle. The cell is read
 * only at disposal, so whichever observer was stored last is the one removed.
 */
package app.media

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlin.jvm.internal.Ref

class ObserverRemover(
    private val observerRef: Ref.ObjectRef<LifecycleObserver?>,
    private val lifecycle: Lifecycle,
    private val kind: Int
) : DisposableEffectResult {
    override fun dispose() {
        // All five branches, including else, do the same removal, so kind does not change the
        // outcome.
        when (kind) {
            0 -> {
                // A null cell means no observer was stored, and disposal does nothing.
                val observer = observerRef.element ?: return
                lifecycle.removeObserver(observer)
            }
            1 -> {
                val observer = observerRef.element ?: return
                lifecycle.removeObserver(observer)
            }
            2 -> {
                val observer = observerRef.element ?: return
                lifecycle.removeObserver(observer)
            }
            3 -> {
                val observer = observerRef.element ?: return
                lifecycle.removeObserver(observer)
            }
            else -> {
                val observer = observerRef.element ?: return
                lifecycle.removeObserver(observer)
            }
        }
    }
}

/*
 * Wraps one of two no-argument actions chosen by kind. Kind 0 runs a stored callback only when the
 * captured flag is true, and kind 1 writes the flag into an OnBackPressedCallback's enabled state.
 * Each constructor fixes its kind.
 */
package app.compose.lambdas

import androidx.activity.OnBackPressedCallback
import kotlin.jvm.internal.Lambda

class ToggleLambda : Lambda<Unit>, Function0<Unit> {
    @JvmField val kind: Int
    @JvmField val target: Any
    @JvmField val enabled: Boolean

    constructor(callback: OnBackPressedCallback, enabled: Boolean) : super(0) {
        kind = 1
        target = callback
        this.enabled = enabled
    }

    constructor(enabled: Boolean, action: () -> Unit) : super(0) {
        kind = 0
        this.enabled = enabled
        target = action
    }

    /**
     * With kind 0 and enabled false, invoke does nothing. With kind 1, the same value is written
     * on every call.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                if (enabled) {
                    @Suppress("UNCHECKED_CAST")
                    (target as () -> Unit).invoke()
                }
            }

            else -> {
                // the setter also notifies the callback's enabled-changed listener, if any
                (target as OnBackPressedCallback).isEnabled = enabled
            }
        }
    }
}

package a0

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * A remembered composition coroutine scope (what rememberCoroutineScope keeps in the slot table):
 * c is the scope, cancelled when the composition forgets it.
 */
class w_2(@JvmField val c: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = c.cancel()

    override fun onAbandoned() = c.cancel()
}

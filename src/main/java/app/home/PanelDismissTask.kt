/*
 * Dismisses the given panel when run as a coroutine block; it keeps no state.
 */
package app.home

import kotlinx.coroutines.CoroutineScope
import panel.PanelState

class PanelDismissTask(
    private val panel: PanelState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        panel.dismiss()
    }
}

package app.actions2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer-input block that makes [index] the selected index when the item is tapped.
 */
class SelectedIndexCollector(
    private val index: Int,
    private val selectedIndex: MutableIntState
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // Only a completed tap changes the selection, and every item reading the shared state
        // recomposes.
        scope.detectTapGestures(onTap = { selectedIndex.intValue = index })
    }
}

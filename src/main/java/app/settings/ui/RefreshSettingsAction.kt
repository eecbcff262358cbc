/*
 * Builds a pointer-input block that, on each tap, writes index into modeState and then calls
 * onSelect with that same index.
 */
package app.settings.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

fun RefreshSettingsAction(
    modeState: MutableState<Int>,
    index: Int,
    onSelect: (Int) -> Unit
): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(
        onTap = {
            modeState.value = index
            onSelect(index)
        }
    )
}

package app.media.picker

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import app.actions2.TapHandler

// Pointer-input block that forwards taps to a TapHandler built from the state and the callback.
fun <T> StateCollectSuspend(state: State<T>, onSelect: (T) -> Unit): suspend PointerInputScope.() -> Unit = {
    detectTapGestures(onTap = TapHandler(onSelect, state, 4))
}

package app.intro

import app.wheel.ListState
import kotlinx.coroutines.CoroutineScope

// Scrolls a wheel to a given row.
internal object ApplyIndex {

    // Builds the coroutine block that scrolls the wheel to the given row.
    fun onIndex(wheelState: ListState, index: Int): suspend CoroutineScope.() -> Unit = {
        wheelState.animateScrollToItem(index)
    }
}

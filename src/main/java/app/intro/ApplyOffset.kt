package app.intro

import app.wheel.ListState
import kotlinx.coroutines.CoroutineScope

// Scrolls a wheel to a given row.
internal object ApplyOffset {

    // Builds the coroutine block that scrolls the wheel to the given row.
    fun onOffset(wheelState: ListState, offset: Int): suspend CoroutineScope.() -> Unit = {
        wheelState.animateScrollToItem(offset)
    }
}

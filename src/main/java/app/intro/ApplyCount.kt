package app.intro

import app.wheel.ListState
import kotlinx.coroutines.CoroutineScope

// Scrolls a wheel to a given row.
internal object ApplyCount {

    // Builds the coroutine block that scrolls the wheel to the given row.
    fun onCount(wheelState: ListState, count: Int): suspend CoroutineScope.() -> Unit = {
        wheelState.animateScrollToItem(count)
    }
}

package app.intro

import app.controller.PickerController
import kotlinx.coroutines.CoroutineScope

// Scrolls the picker to the page after the current one.
internal object ScrollToStep {

    // Builds the coroutine block that scrolls the controller one page forward.
    fun onDown(owner: PickerController): suspend CoroutineScope.() -> Unit = {
        owner.scrollToIndex(owner.currentIndex + 1)
    }
}

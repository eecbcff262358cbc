package app.intro

import app.controller.PickerController
import kotlinx.coroutines.CoroutineScope

// Moves the picker to the page after the current one.
internal object IncrementStep {

    // Builds the coroutine block that steps the controller one page forward.
    fun onStep(owner: PickerController): suspend CoroutineScope.() -> Unit = {
        owner.goToIndex(owner.currentIndex + 1)
    }
}

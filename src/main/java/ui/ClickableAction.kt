package ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs onClick and ignores further clicks until the cooldown has passed
fun debouncedClickAction(
    onClick: () -> Unit,
    coroutineScope: CoroutineScope,
    isClickable: MutableState<Boolean>,
    debounceMillis: Long
): () -> Unit = {
    if (isClickable.value) {
        // Cleared before onClick runs, so clicks arriving during or after it are dropped until the
        // reset.
        isClickable.value = false
        onClick()
        coroutineScope.launch {
            resetClickableAfter(debounceMillis, isClickable)
        }
    }
}

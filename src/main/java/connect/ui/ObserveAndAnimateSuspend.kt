package connect.ui

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Copies a changed page value into pageLength, then either snaps progressState
// to the stored progress or starts the animation in a new coroutine.
suspend fun observeAndAnimateSuspend(
    coroutineScope: CoroutineScope,
    pageState: a0.W_2,
    pageLength: ParcelableSnapshotMutableIntState,
    isUserScroll: a0.W_2,
    animationTarget: K4.n_2,
    progressState: K4.h_2,
) {
    // isUserScroll becomes true only when the page value changes, and nothing here sets it back.
    if ((pageState.value as Number).toInt() != pageLength.intValue) {
        pageLength.intValue = (pageState.value as Number).toInt()
        isUserScroll.value = true
    }

    (animationTarget.value as G4.a_2?)?.let {
        if (isUserScroll.value as Boolean) {
            // Launched so this function returns without waiting for the animation to finish.
            coroutineScope.launch { progressState.animateScrollSuspend(it) }
        } else {
            // Example: pageLength 40 gives 0.4f.
            val currentValue = pageLength.intValue.toFloat() / 100
            U4.a_2.O(progressState, it, currentValue, 0, 12)
        }
    }
}

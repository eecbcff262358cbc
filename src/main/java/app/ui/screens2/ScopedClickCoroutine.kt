package app.ui.screens2

import C.h1_2
import F0.H_2
import androidx.compose.runtime.ParcelableSnapshotMutableIntState

class ScopedClickCoroutine(
    val step: Int,
    val onClick: (Any?) -> Any?,
    val pageState: ParcelableSnapshotMutableIntState,
) {
    // Listens for taps in the pointer scope and hands them to PageClick
    suspend operator fun invoke(scope: H_2) {
        // A new PageClick is built each time this runs, sharing the same step, onClick and
        // pageState.
        h1_2.d(scope, null, PageClick(step, onClick, pageState), 7)
    }
}

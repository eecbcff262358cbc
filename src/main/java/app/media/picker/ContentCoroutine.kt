/*
 * Passes an IndexedTapAction built from the callback and index to WithContextHelper.runWith inside
 * this pointer scope.
 */
package app.media.picker

import gestures.WithContextHelper

import app.actions2.IndexedTapAction

import pointer.PointerScope

private suspend fun PointerScope.contentCoroutine(
    callback: (String) -> Unit,
    index: Int,
) {
    WithContextHelper.runWith(this, null,
        IndexedTapAction(callback, index), 7)
}

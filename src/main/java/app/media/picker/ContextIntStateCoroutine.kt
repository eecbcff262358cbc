/*
 * Hands WithContextHelper.runWith, within this pointer scope, an ActionDispatcher of kind 3 that
 * carries the context and the int state; the launch variant differs only in using kind 4.
 */
package app.media.picker

import gestures.WithContextHelper

import pointer.PointerScope

import android.content.Context

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

import app.actions.ActionDispatcher

private suspend fun PointerScope.contextIntState(
    application: Context,
    scale: ParcelableSnapshotMutableIntState,
) {
    WithContextHelper.runWith(
        this,
        null,
        ActionDispatcher(
            3,
            application,
            scale
        ),
        7
    )
}

/*
 * Makes the same runWith call as the kind 3 variant in this pointer scope, but builds the
 * ActionDispatcher with kind 4 around the context and int state.
 */
package app.media.picker

import gestures.WithContextHelper

import pointer.PointerScope

import android.content.Context

import androidx.compose.runtime.ParcelableSnapshotMutableIntState

import app.actions.ActionDispatcher

private suspend fun PointerScope.contextIntStateLaunch(
    application: Context,
    scale: ParcelableSnapshotMutableIntState,
) {
    WithContextHelper.runWith(this, null, ActionDispatcher(4,application  ,scale), 7)
}

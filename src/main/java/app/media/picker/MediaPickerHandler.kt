/*
 * Turns a tapped media item into player updates, and the kind fixed at construction chooses the
 * source. Kinds 0, 1 and 2 first open the subscription screen when the permission flag is false.
 * They then select the item through the store view model and set the media type through the other
 * view model. Kinds 0 and 1 also log a play event, and all other kinds do nothing.
 */
package app.media.picker

import analytics.Analytics
import analytics.events.AnalyticsEvent



import app.media.PlayerViewModel2
import app.media.PlayerViewModel3
import app.media.UpdateMediaType
import app.media.MusicType
import app.media.SelectMusic
import app.model.MediaModel




import android.net.Uri

// The driving view model (maps part) or the assistant's; their common base
import androidx.lifecycle.ViewModel as ChatController

import diagnostics.Trace

import logging.Logger

import nav.ContentState

import serialization.JsonConfig

import app.carui.SubscriptionArg


/**
 * store and aPermissionChecker are cast to PlayerViewModel2 and PlayerViewModel3 on each call, so
 * constructing this with any other types fails with a ClassCastException only when invoke runs.
 */
class MediaPickerHandler(
    val aPermissionsList: Boolean,
    val onSelect: ContentState,
    val store: Any?,
    val aPermissionChecker: ChatController,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val media = p1 as MediaModel
            // Navigating does not end the branch: the item is still selected and the media type
            // still set afterwards, and the same flag is passed into SelectMusic.
            if (!aPermissionsList) {
                val arg = SubscriptionArg("DRIVING", "USER_ACTION")
                val json = JsonConfig.json
                // The argument goes into the route as JSON, URI-encoded so that its braces and
                // quotes survive as a single query parameter value.
                val route = "subscription_screen?parametersArg=" +
                        Uri.encode(json.encode(SubscriptionArg.serializer(), arg))
                Logger.shared.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                Trace.mark()
                onSelect.navigate(route, null)
            }
            (store as PlayerViewModel2).dispatch(SelectMusic(media, aPermissionsList))
            // Kind 0 marks the source as SoundCloud, while kinds 1 and 2 both use Youtube.
            val event = UpdateMediaType(
                MusicType.SoundCloud
            )

            val state = (aPermissionChecker as PlayerViewModel3)

            state.dispatch(event)
            Analytics.logEvent(
                AnalyticsEvent(
                    "play_soundcloud",
                    null
                )
            )
            Unit
        }
        1 -> {
            val media = p1 as MediaModel
            if (!aPermissionsList) {
                val arg = SubscriptionArg("DRIVING", "USER_ACTION")
                val json = JsonConfig.json
                val route = "subscription_screen?parametersArg=" +
                        Uri.encode(json.encode(SubscriptionArg.serializer(), arg))
                Logger.shared.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                Trace.mark()
                onSelect.navigate(route, null)
            }
            (store as PlayerViewModel2).dispatch(SelectMusic(media, aPermissionsList))
            val event = UpdateMediaType(
                MusicType.Youtube
            )

            val state = (aPermissionChecker as PlayerViewModel3)

            state.dispatch(event)
            Analytics.logEvent(AnalyticsEvent("play_youtube", null))

            Unit
        }

        // Kind 2 repeats kind 1 step for step but logs no analytics event.
        2 -> {
            val media = p1 as MediaModel
            if (!aPermissionsList) {
                val arg = SubscriptionArg("DRIVING", "USER_ACTION")
                val json = JsonConfig.json
                val route = "subscription_screen?parametersArg=" +
                        Uri.encode(json.encode(SubscriptionArg.serializer(), arg))
                Logger.shared.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                Trace.mark()
                onSelect.navigate(route, null)
            }
            (store as PlayerViewModel2).dispatch(SelectMusic(media, aPermissionsList))
            val event = UpdateMediaType(
                MusicType.Youtube
            )

            val state = (aPermissionChecker as PlayerViewModel3)

            state.dispatch(event)

            Unit
        }

        // The list builder kind (the assistant's list) is aside in MediaPickerHandler.2.kt
        else -> Unit
    }

}

package app.media.picker

import analytics.Analytics
import analytics.events.AnalyticsEvent

import app.actions.ComposeLambdaWrapper

import app.assistant.AssistantFooterContent
import app.assistant.AssistantRowContent
import app.assistant.model.AssistantController
import app.assistant.AssistantState

import app.media.PlayerViewModel2
import app.media.PlayerViewModel3
import app.media.MusicType
import app.media.SelectMusic
import app.media.UpdateMediaType
import app.model.MediaModel

import app.actions2.IndexAccessor

import app.keys.ItemKeySelector

import holders.MutableStateHolder
import holders.IndexedItemsWrapper

import android.net.Uri

import app.chat.ChatController

import diagnostics.Trace

import logging.Logger

import nav.ContentState

import serialization.JsonConfig

import app.carui.SubscriptionArg

import ui.content.ContentLambda
import ui.lazy.ListBuilder

/**
 * kind selects the handler. Kinds 0, 1 and 2 take a picked MediaModel; any other kind fills a
 * ListBuilder. store and aPermissionChecker are cast per kind, so they must have the matching
 * types.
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
            // Without the flag the user is first sent to the subscription screen. The selection is
            // still dispatched afterwards, with the flag passed along.
            if (!aPermissionsList) {
                val arg = SubscriptionArg("DRIVING", "USER_ACTION", null, 60)
                val json = JsonConfig.json
                // The argument is JSON-encoded and then URL-encoded so it fits in a single query
                // parameter.
                val route = "subscription_screen?parametersArg=" +
                        Uri.encode(json.encode(SubscriptionArg.serializer(), arg))
                Logger.shared.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                Trace.mark()
                onSelect.navigate(route, null)
            }
            (store as PlayerViewModel2).dispatch(SelectMusic(media, aPermissionsList))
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
                val arg = SubscriptionArg("DRIVING", "USER_ACTION", null, 60)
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
            // Kind 1 logs play_youtube. Kind 2 dispatches the same Youtube type but logs no
            // analytics event.
            Analytics.logEvent(AnalyticsEvent("play_youtube", null))

            Unit
        }

        2 -> {
            val media = p1 as MediaModel
            if (!aPermissionsList) {
                val arg = SubscriptionArg("DRIVING", "USER_ACTION", null, 60)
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

        else -> {
            // The header item is always added first, ahead of the rows and the footer.
            val l = p1 as ListBuilder
            l.addItem(
                ContentLambda(
                    1973156230,
                    ComposeLambdaWrapper(onSelect,
                        2),
                    true
                )
            )
            val home = store as MutableStateHolder
            // Rows are added only for a non-empty item list. The count passed equals that list's
            // size, so the key and index lookups stay in range.
            if (!(home.value as AssistantState).items.isEmpty()) {
                val outAssistant =
                    (home.value as AssistantState).items
                val keySelector = ItemKeySelector(23)
                l.addItems(
                    outAssistant.size,
                    IndexedItemsWrapper(16, keySelector, outAssistant),
                    IndexAccessor(outAssistant,
                        19),
                    ContentLambda(
                        -1091073711,
                        AssistantRowContent(outAssistant,
                            aPermissionsList,
                            aPermissionChecker as AssistantController,
                            onSelect),
                        true
                    )
                )
            }
            // The footer is added only when the flag is false.
            if (!aPermissionsList) {
                l.addItem(
                    ContentLambda(
                        -105742092,
                        AssistantFooterContent(aPermissionsList,
                            home),
                        true
                    )
                )
            }
            Unit
        }
    }

}

/*
 * Runs one query against the SoundCloud v2 search endpoint and writes the tracks it finds into the
 * view model's searchSoundCloud list. The client id comes from viewModel.currentUrl, and without
 * it nothing is requested or changed. Entries in the response's collection array are kept only
 * when their kind is "track". Each kept entry becomes a ChartTrack and then a MediaModel tagged
 * MusicType.SoundCloud, with its favorite flag taken from the current state. Errors are caught at
 * two levels, so a bad entry is skipped while a failed request leaves the list empty.
 */
package app.media

import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import logging.AppLogger
import app.model.MediaModel
import okhttp3.Request
import reporting.ErrorReporter
import soundcloud.SoundCloudClient
import tracks.ChartTrack
import viewmodels.setState

class SoundCloudSearchTask(
    private val viewModel: PlayerViewModel2,
    private val query: String,
) {
    /**
     * OkHttp's execute is a blocking call, so whichever thread runs this coroutine waits for the
     * whole HTTP round trip.
     */
    suspend fun execute(scope: CoroutineScope) {
        // A null currentUrl returns before setState, so the previous results stay in place, unlike
        // a failed request, which clears them.
        val clientId = viewModel.currentUrl ?: return
        val tag = SoundCloudClient.logTag
        val states = mutableListOf<ChartTrack>()

        try {
            val request =
                Request
                    .Builder()
                    .url(
                        "https://api-v2.soundcloud.com/search" +
                                "?q=${URLEncoder.encode(query, "UTF-8")}" +
                                "&client_id=$clientId" +
                                "&limit=20" +
                                "&offset=0"
                    ).build()

            SoundCloudClient.httpClient
                .newCall(request)
                .execute()
                .body
                ?.string()
                ?.let {
                    SoundCloudClient.json
                        .decodeFromString(JsonElement.serializer(), it)
                        .jsonObject["collection"]!!
                        .jsonArray
                }?.forEach { element ->
                    try {
                        if (element.jsonObject["kind"]?.jsonPrimitive?.content == "track") {
                            // Tracks without artwork fall back to the uploader's avatar
                            val art =
                                if (element.jsonObject["artwork_url"]?.jsonPrimitive?.content == "null") {
                                    SoundCloudClient
                                        .parsePath(element, listOf("user", "avatar_url"))!!
                                        .jsonPrimitive
                                        .content
                                } else {
                                    element.jsonObject["artwork_url"]?.jsonPrimitive?.content
                                }
                            states.add(
                                ChartTrack(
                                    element.jsonObject["title"]!!.jsonPrimitive.content,
                                    element.jsonObject["duration"]!!.jsonPrimitive.content.toInt(),
                                    element.jsonObject["permalink_url"]!!.jsonPrimitive.content,
                                    SoundCloudClient
                                        .parsePath(element, listOf("user", "username"))!!
                                        .jsonPrimitive.content,
                                    art ?: "",
                                ),
                            )
                        }
                    } catch (e: Throwable) {
                        AppLogger.logForced(tag)
                        ErrorReporter.logException()
                    }
                }
        } catch (e: Throwable) {
            AppLogger.logForced(tag)
            ErrorReporter.logException()
        }

        // State is read only after the network work has finished, so fields changed in the
        // meantime survive the copy.
        val currentState = viewModel.state.value
        // Results replace the previous list outright, so a failed search clears it. Favorites are
        // matched by id.
        viewModel.setState(
            currentState.copy(
                searchSoundCloud =
                    states
                        .map { track ->
                            MediaModel(
                                id = track.id,
                                title = track.title,
                                artist = track.artist,
                                thumbnail = track.thumbnail,
                                type = MusicType.SoundCloud,
                                isFavorite = currentState.favoriteMedias.any { it.id == track.id },
                            )
                        },
            ),
        )
    }
}

/*
 * Fetches the first page of the SoundCloud top chart and writes it into searchSoundCloud as
 * MediaModel items. It first needs a client id, which is cached on the view model after one fetch.
 * Each chart entry is parsed inside its own runCatching, so a malformed entry is logged and
 * skipped while the others are kept. A failure of the request or the top-level parse leaves the
 * result empty. The state is still replaced, so earlier results are cleared.
 */
package app.media

import app.model.MediaModel
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request
import soundcloud.SoundCloudClient

class SoundCloudChartsLoader(
    private val viewModel: PlayerViewModel2
) {
    suspend operator fun invoke() {
        // If the view model has no cached id and fetchClientId returns null, the method returns
        // before any request and leaves the state untouched.
        val clientId = viewModel.clientId ?: run {
            val id = SoundCloudClient.fetchClientId() ?: return
            viewModel.clientId = id
            id
        }
        val tag = SoundCloudClient.logTag
        val result = mutableListOf<ChartTrack>()
        runCatching {
            val url = "https://api-v2.soundcloud.com/charts?kind=top&genre=soundcloud%3Agenres%3Aall-music&client_id=$clientId&limit=20&offset=0"
            // execute() is a blocking call on the calling coroutine's thread. A null body skips
            // parsing and produces an empty result.
            val body = SoundCloudClient.httpClient.newCall(
                Request.Builder().url(url).build()
            ).execute().body?.string()

            if (body != null) {
                val json = SoundCloudClient.clientIdLazy
                    .decodeFromString(JsonElement.serializer(), body)
                    .jsonObject
                // A response without "collection" throws here and is caught by the outer handler,
                // so the chart becomes empty.
                val collection = json["collection"]!!.jsonArray
                for (item in collection) {
                    runCatching {
                        // A missing track field, username or artwork throws and drops only this
                        // entry. So does a duration that is not an integer, for example "1.5".
                        result.add(ChartTrack(
                            title = item.jsonObject["track"]!!.jsonObject["title"]!!.jsonPrimitive.content,
                            duration = item.jsonObject["track"]!!.jsonObject["duration"]!!.jsonPrimitive.content.toInt(),
                            permalink_url = item.jsonObject["track"]!!.jsonObject["permalink_url"]!!.jsonPrimitive.content,
                            username = SoundCloudClient.resolvePath(item.jsonObject["track"]!!, listOf("user", "username"))!!.jsonPrimitive.content,
                            artwork_url = item.jsonObject["track"]!!.jsonObject["artwork_url"]!!.jsonPrimitive.content
                        ))
                    }.onFailure {
                        AppLogger.instance.logError(tag)
                        ErrorReporter.report()
                    }
                }
            }
        }.onFailure {
            AppLogger.instance.logError(tag)
            ErrorReporter.report()
        }
        // This runs after both success and failure paths. The favourite flag is computed against
        // the favourites held in the state at this moment.
        viewModel.updateState {
            copy(
                searchSoundCloud = result.map {
                    // The permalink URL serves as the media id, and matching favourites by that id
                    // is what marks an item as favourite. The duration is widened from Int to
                    // Long.
                    MediaModel(
                        id = it.permalink_url,
                        title = it.title,
                        artist = it.username,
                        thumbnail = it.artwork_url,
                        type = MusicType.SoundCloud,
                        isFavorite = viewModel.state.value.favoriteMedias.any { fav -> fav.id == it.permalink_url },
                        durationLong = it.duration.toLong()
                    )
                }
            )
        }
    }
}

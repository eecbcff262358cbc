/*
 * Runs one search against the YouTube Music search API and stores the songs found, together with a
 * continuation token, in the view model's searchYoutubeMusic. It first fetches an innertube
 * config, saves it to viewModel.authInfo, and stops with state untouched if no config comes back.
 * The config's client name, version and key are used to build a POST request. The JSON reply is
 * then walked down a fixed key path to the shelf items, and each item becomes a Music built from
 * its flex columns plus a regex match for its videoId. Any request-level failure yields an empty
 * SearchResult, so the stored list becomes empty and the continuation becomes null.
 */
package app.media

import java.util.regex.Pattern
import jsonpath.JsonPaths
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import logging.AppLogger
import app.model.MediaModel
import app.model.YoutubeMediaModel
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import reporting.ErrorReporter
import viewmodels.setState
import app.youtube.config.YouTubeConfigFetcher
import youtubemusic.models.Music
import youtubemusic.models.MusicArtist
import youtubemusic.models.SearchResult

class YoutubeSearchTask(
    private val viewModel: PlayerViewModel2,
    private val query: String,
) {
    suspend fun execute(scope: CoroutineScope) {
        // authInfo is updated before the request is sent, so it changes even when the search
        // itself fails.
        val info = YouTubeConfigFetcher.fetchInnertubeConfig() ?: return
        viewModel.authInfo = info

        val tag = YouTubeConfigFetcher.tag

        val result =
            try {
                val body =
                    Json
                        .encodeToString(
                            JsonObject.serializer(),
                            JsonObject(
                                mapOf(
                                    "context" to
                                        JsonObject(
                                            mapOf(
                                                "client" to
                                                    JsonObject(
                                                        mapOf(
                                                            "clientName" to JsonPrimitive(info.clientName),
                                                            "clientVersion" to JsonPrimitive(info.clientVersion),
                                                        ),
                                                    ),
                                            ),
                                        ),
                                    "query" to JsonPrimitive(query),
                                    "params" to JsonPrimitive("Eg-KAQwIARAAGAAgACgAMABqChAEEAUQAxAKEAk%3D"),
                                ),
                            ),
                        ).toRequestBody()
                val request =
                    Request
                        .Builder()
                        .url("https://music.youtube.com/youtubei/v1/search?key=${info.key}&prettyPrint=false")
                        .post(body)
                        .build()
                // This is a blocking OkHttp call, so the running thread waits for the response.
                val response = YouTubeConfigFetcher.httpClient.newCall(request).execute()
                if (response.isSuccessful) {
                    // A successful response is expected to carry a body. If it has none, the !!
                    // throws and the outer catch returns an empty SearchResult.
                    val responseBody = response.body!!
                    val responseText = responseBody.string()
                    // When parsePath returns null for this path, the loop runs over an empty list,
                    // and the search ends with no songs while still looking for a continuation.
                    val contents =
                        JsonPaths
                            .parsePath(
                                element = Json.decodeFromString(JsonElement.serializer(), responseText),
                                keys =
                                    listOf(
                                        "contents",
                                        "tabbedSearchResultsRenderer",
                                        "tabs",
                                        "tabRenderer",
                                        "content",
                                        "sectionListRenderer",
                                        "contents",
                                        "musicShelfRenderer",
                                        "contents",
                                    ),
                            )?.jsonArray ?: emptyList()
                    val results = mutableListOf<Music>()
                    for (item in contents) {
                        try {
                            val objectCache =
                                JsonPaths.parsePath(
                                    element = item,
                                    keys = listOf("musicResponsiveListItemRenderer", "flexColumns"),
                                )
                            // The item is serialized back to JSON text and the first "videoId"
                            // string anywhere inside it is taken. The non-greedy group stops at
                            // the next quote.
                            val matcher =
                                Pattern
                                    .compile("\"videoId\":\"(.*?)\"")
                                    .matcher(Json.encodeToString(JsonElement.serializer(), item))
                            val videoId = if (matcher.find()) matcher.group(1) else null
                            // Flex columns are read by position: the first gives the name, the
                            // second gives textArray and the last gives the artist runs. With
                            // exactly two columns, get(1) and last() are the same column. With one
                            // column, get(1) throws and the item is logged and skipped.
                            val serializedText =
                                objectCache?.jsonArray?.first()?.let { JsonPaths.parsePath(it, listOf("musicResponsiveListItemFlexColumnRenderer", "text", "runs")) }
                            val textArray = objectCache?.jsonArray?.get(1)?.let { JsonPaths.parsePath(it, listOf("musicResponsiveListItemFlexColumnRenderer", "text", "runs")) }
                            val artistRuns = objectCache?.jsonArray?.last()?.let { JsonPaths.parsePath(it, listOf("musicResponsiveListItemFlexColumnRenderer", "text", "runs")) }
                            // An item that lacks a videoId, a second column or artist runs is
                            // skipped without a log entry. serializedText is not checked here, so
                            // if it is missing the !! below throws and the error is logged.
                            if (artistRuns != null && videoId != null && textArray != null) {
                                val name = serializedText!!.jsonArray.first().jsonObject["text"]!!.jsonPrimitive.content
                                // The thumbnail URL is built from the video id and is not read
                                // from the response.
                                val thumbnail = "https://i.ytimg.com/vi/$videoId/hqdefault.jpg"
                                val artist = artistRuns.jsonArray[0].jsonObject["text"]!!.jsonPrimitive.content
                                // The run at index 4 of the second column must exist, so fewer
                                // than five runs throws and skips the item. The numeric fields are
                                // set to 0 and the artist id to an empty string.
                                results.add(Music(videoId, name, 0L, thumbnail, MusicArtist("", artist, 0L), textArray.jsonArray[4].jsonObject["text"]?.jsonPrimitive?.content, null))
                            }
                        } catch (e: Throwable) {
                            AppLogger.logForced(tag)
                            ErrorReporter.logError(e.message)
                        }
                    }
                    // The token is the first "continuation" string anywhere in the raw response
                    // text, or null if the text has none.
                    val continuationMatcher = Pattern.compile("\"continuation\":\"(.*?)\"").matcher(responseText)
                    val result = if (continuationMatcher.find()) continuationMatcher.group(1) else null
                    SearchResult(results, result)
                } else {
                    AppLogger.logForced(tag)
                    ErrorReporter.logHttpError(response.message)
                    // This response is closed explicitly because its body is never read, whereas
                    // string() on the success path consumes and closes the body.
                    response.close()
                    SearchResult()
                }
            } catch (e: Throwable) {
                AppLogger.logForced(tag)
                ErrorReporter.logError(e.message)
                SearchResult()
            }

        // Favorite flags are matched by id against favoriteMedias as they stand when the search
        // completes, and the new YoutubeMediaModel replaces the previous one whole.
        val currentState = viewModel.state.value
        viewModel.setState(
            currentState.copy(
                searchYoutubeMusic =
                    YoutubeMediaModel(
                        listMedia =
                            result.results
                                .map {
                                    MediaModel(
                                        id = it.id,
                                        title = it.name,
                                        artist = it.artist.name,
                                        thumbnail = it.thumbnail,
                                        type = MusicType.Youtube,
                                        isFavorite = currentState.favoriteMedias.any { m -> m.id == it.id },
                                    )
                                },
                        continuation = result.continuation,
                    ),
            ),
        )
    }
}

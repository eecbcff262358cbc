/*
 * Fetches the weekly top tracks chart from a charts browse endpoint and turns it into the owner's
 * search list. load() first makes sure the owner holds auth info, then posts a fixed JSON request,
 * walks the reply down to the videoViews array and builds one Music per entry. These become
 * MediaModel items, flagged as favourites against the owner's current state, and are written back
 * through owner.updateState. A bad entry is dropped on its own, while a failed request or parse
 * gives an empty list that still replaces the previous chart.
 */
package app.media

import app.youtube.config.YouTubeConfigFetcher
import app.model.MediaModel
import app.model.YoutubeMediaModel
import app.support.ErrorReporter
import app.support.AppLogger
import app.support.getPathOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import youtubemusic.models.Music
import youtubemusic.models.MusicArtist
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.time.Duration.Companion.seconds

class ChartsLoader(
    private val owner: ChartsViewModel,
) {
    /**
     * Loads the weekly chart and replaces searchYoutubeMusic in the owner's state. If there is no auth
     * info and fetching it returns null, this returns without touching state.
     */
    suspend fun load() {
        // Auth info is fetched only while the owner has none, so after the first successful fetch
        // later loads reuse the stored value.
        if (owner.authInfo == null) {
            val fetchInnertubeConfig =
                YouTubeConfigFetcher.fetchInnertubeConfig() ?: return
            owner.authInfo = fetchInnertubeConfig
        }

        // tag is read once here and used only as the log tag in both catch blocks.
        val tag = YouTubeConfigFetcher.tag
        val result =
            try {
                // The body is fixed: a client context, the charts browse id and a query for the
                // weekly track chart, with nothing taken from owner state.
                val body =
                    JsonObject(
                        mapOf(
                            "context" to
                                JsonObject(
                                    mapOf(
                                        "client" to
                                            JsonObject(
                                                mapOf(
                                                    "clientName" to JsonPrimitive("WEB_MUSIC_ANALYTICS"),
                                                    "clientVersion" to JsonPrimitive("0.2"),
                                                    "hl" to JsonPrimitive("en"),
                                                    "gl" to JsonPrimitive("us"),
                                                    "theme" to JsonPrimitive("MUSIC"),
                                                ),
                                            ),
                                    ),
                                ),
                            "browseId" to JsonPrimitive("FEmusic_analytics_charts_home"),
                            "query" to
                                JsonPrimitive(
                                    "chart_params_type=WEEK&perspective=CHART&flags=viral_video_chart&selected_chart=TRACKS&chart_params_id=weekly:0:0:${"us"}",
                                ),
                        ),
                    )
                val request =
                    Request
                        .Builder()
                        .url("https://charts.youtube.com/youtubei/v1/browse?alt=json")
                        .post(Json.encodeToString(JsonObject.serializer(), body).toRequestBody())
                        .build()
                // execute() is OkHttp's synchronous call, so load() holds its thread until the
                // reply arrives; the status code is not checked, so any reply with a body goes on
                // to parsing.
                val responseBody =
                    YouTubeConfigFetcher.client
                        .newCall(request)
                        .execute()
                        .body
                        ?.string()

                // A reply without a body gives an empty list, the same result as a failure.
                if (responseBody != null) {
                    // A null from getPathOrNull falls through to ?: emptyList(); a videoViews
                    // value that is not an array makes jsonArray throw, and the outer catch turns
                    // that into an empty list.
                    Json
                        .decodeFromString(JsonElement.serializer(), responseBody)
                        .getPathOrNull(
                            listOf(
                                "contents",
                                "sectionListRenderer",
                                "contents",
                                "musicAnalyticsSectionRenderer",
                                "content",
                                "videos",
                                "videoViews",
                            ),
                        )?.jsonArray
                        ?.mapNotNull { jsonElement ->
                            try {
                                // Each entry must be an object with id, title and a numeric
                                // viewCount; a missing key fails the !!, a non-object fails
                                // jsonObject and a non-number fails toLong, which sends only this
                                // entry to the inner catch.
                                val videoViews = jsonElement.jsonObject
                                // The thumbnail address is built from the id, not read from the
                                // reply, and a missing artists.kgMid or artists.name becomes an
                                // empty string rather than dropping the entry. videoDuration is
                                // optional: if absent, both duration fields are null, but a
                                // non-numeric value throws and drops the entry. For 245 seconds
                                // toComponents gives 0 h, 4 min and 5 s, so durationString is
                                // 00:04:05.
                                Music(
                                    id = videoViews["id"]!!.jsonPrimitive.content,
                                    title = videoViews["title"]!!.jsonPrimitive.content,
                                    viewCount = (videoViews["viewCount"]!!.jsonPrimitive.content).toLong(),
                                    thumbnailUrl = "https://i.ytimg.com/vi/${(videoViews["id"]!!.jsonPrimitive.content)}/hqdefault.jpg",
                                    artists =
                                        MusicArtist(
                                            id =
                                                videoViews
                                                    .getPathOrNull(
                                                        listOf(
                                                            "artists",
                                                            "kgMid",
                                                        ),
                                                    )?.jsonPrimitive
                                                    ?.content ?: "",
                                            name =
                                                videoViews
                                                    .getPathOrNull(
                                                        listOf(
                                                            "artists",
                                                            "name",
                                                        ),
                                                    )?.jsonPrimitive
                                                    ?.content ?: "",
                                            0L,
                                        ),
                                    duration =
                                        videoViews["videoDuration"]?.jsonPrimitive?.content?.toLong(),
                                    // videoDuration is given in seconds
                                    durationString =
                                        videoViews["videoDuration"]
                                            ?.jsonPrimitive
                                            ?.content
                                            ?.toLong()
                                            ?.let { durationSeconds ->
                                                durationSeconds.seconds.toComponents { hours, minutes, seconds, _ ->
                                                    String.format(
                                                        "%02d:%02d:%02d",
                                                        hours,
                                                        minutes,
                                                        seconds,
                                                    )
                                                }
                                            },
                                )
                            } catch (exception: Throwable) {
                                // The entry is dropped by returning null, and mapping goes on with
                                // the next one.
                                AppLogger.error(tag)
                                ErrorReporter.report(exception.message)
                                null
                            }
                        } ?: emptyList()
                } else {
                    emptyList()
                }
            } catch (exception: Throwable) {
                // Network errors, a reply that is not JSON and a non-array videoViews all end
                // here, so load() gives an empty list instead of throwing.
                AppLogger.error(tag)
                ErrorReporter.report(exception.message)
                emptyList()
            }

        // The snapshot is taken after the network call, so the favourite flags reflect the
        // favourites present when the reply arrives.
        val currentState = owner.stateFlow.value
        val favouriteSongs = currentState.favoriteMedias
        // An item is flagged as a favourite when any favourite has the same id; only the single
        // artist name parsed above is kept, and every item is tagged SourceType.Youtube.
        val updatedList = result.map {
            MediaModel(
                it.id,
                it.title,
                it.artists.name,
                it.thumbnailUrl,
                SourceType.Youtube,
                favouriteSongs.any { song -> song.id == it.id },
                it.durationString,
                it.durationLong,
            )
        }

        // Only searchYoutubeMusic is replaced; every other field keeps its snapshot value.
        owner.updateState(
            currentState.copy(
                searchYoutubeMusic = YoutubeMediaModel(
                    listMedia = updatedList
                )
            )
        )
    }
}

/*
 * Fetches the next page of YouTube Music search results and merges it into the view model's state.
 * run reads the auth info and the stored continuation token, posts a continuation request, and
 * parses the reply into Music items. It then maps them to MediaModel, puts them ahead of the
 * current list and stores the new token. If either input is missing it returns without touching
 * state. A failed request or parse keeps the old token, so a later call retries the same page.
 */
package app.media

import jsonpath.JsonPaths as ComposeHelpers
import app.logging.AppLogger
import app.model.MediaModel
import app.model.YoutubeMediaModel
import app.reporting.ErrorReporter
import app.youtube.config.YouTubeConfigFetcher
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import youtubemusic.models.AuthInfo
import youtubemusic.models.Music
import youtubemusic.models.MusicArtist
import youtubemusic.models.SearchResult

class LoadMoreSearchResults(private val viewModel: PlayerViewModel2) {

    suspend fun run() {
        // Without auth info there is nothing to sign the request with, so state stays as it is.
        val authInfo: AuthInfo = viewModel.authInfo ?: return
        val stateFlow = viewModel.stateFlow
        // A null continuation means there is no further page; a fetch that finds no new token
        // stores null here and ends paging.
        val token: String = stateFlow.value.searchYoutubeMusic.continuation ?: return
        val tag = YouTubeConfigFetcher.tag

        // Every failure path yields an empty result that keeps the current token, so the merge
        // below adds nothing and paging can be retried.
        val result: SearchResult = try {
            val clientName = JsonPrimitive(authInfo.clientName)
            val clientVersion = JsonPrimitive(authInfo.clientVersion)
            val client = mapOf(
                Pair("clientName", clientName),
                Pair("clientVersion", clientVersion),
            )
            val context = mapOf(Pair("client", JsonObject(client)))
            // The body nests as {"context":{"client":{"clientName":…,"clientVersion":…}}}.
            val body = mapOf(Pair("context", JsonObject(context)))
            val url =
                "https://music.youtube.com/youtubei/v1/search?ctoken=" + token +
                        "&continuation=" + token + "&type=next&key=" + authInfo.key + "&prettyPrint=false"
            val request = Request.Builder()
                .url(url)
                .post(Json.encodeToString(body).toRequestBody())
                .build()
            // execute() blocks the calling thread; PlayerViewModel2 launches run on
            // Dispatchers.IO.
            val response = YouTubeConfigFetcher.client.newCall(request).execute()
            if (!response.isSuccessful) {
                AppLogger.shared.tag(tag)
                ErrorReporter.report(response.message)
                response.close()
                SearchResult(ArrayList<Music>(), token)
            } else {
                val text = response.body!!.string()
                // Taken from the raw text before parsing; the lazy group stops at the first
                // closing quote of the first "continuation" string value in the reply.
                val continuationMatch = Regex("\"continuation\":\"(.*?)\"").find(text)
                // Walks the given key path inside the parsed JSON
                val contents = ComposeHelpers
                    .resolvePath(
                        Json.decodeFromString(JsonElement.serializer(), text),
                        listOf("continuationContents", "musicShelfContinuation", "contents"),
                    )
                val list = ArrayList<Music>()
                val items: List<JsonElement> =
                    if (contents != null) contents.jsonArray else emptyList()
                for (item in items) {
                    // Each item has its own try, so one malformed item is reported and dropped
                    // while the rest of the page survives.
                    try {
                        val itemJson = Json.encodeToString(JsonElement.serializer(), item)
                        // The video id is the first "videoId" string anywhere in the re-serialised
                        // item, not a fixed path.
                        val videoMatch = Regex("\"videoId\":\"(.*?)\"").find(itemJson)
                        val videoId: String? = videoMatch?.groupValues?.get(1)
                        val flexColumns = ComposeHelpers.resolvePath(
                            item,
                            listOf("musicResponsiveListItemRenderer", "flexColumns"),
                        )
                        val firstColumn = flexColumns?.jsonArray?.firstOrNull()
                        val runs = firstColumn
                            ?.let {
                                ComposeHelpers.resolvePath(
                                    it,
                                    listOf("musicResponsiveListItemFlexColumnRenderer", "text", "runs"),
                                )
                            }
                            ?.jsonArray
                        // Items lacking either piece are skipped without a report.
                        if (runs == null || videoId == null) continue
                        // The first flex column's runs are read by position: 0 gives the artist, 2
                        // the title and 4 the detail text. For example, a run list of only three
                        // entries throws on runs[4], and that item is reported and dropped.
                        val title = runs[2].jsonObject["text"]!!.jsonPrimitive.content
                        val thumbnail = "https://i.ytimg.com/vi/" + videoId + "/hqdefault.jpg"
                        val artistName = runs[0].jsonObject["text"]!!.jsonPrimitive.content
                        val artist = MusicArtist("", artistName, 0L)
                        val detailText = runs[4].jsonObject["text"]?.jsonPrimitive?.content
                        list.add(Music(videoId, title, 0L, thumbnail, artist, detailText, null))
                    } catch (error: Throwable) {
                        AppLogger.shared.tag(tag)
                        ErrorReporter.reportFailure(error.message)
                    }
                }
                val nextContinuation =
                    if ((continuationMatch?.groupValues?.size ?: 0) > 1) continuationMatch!!.groupValues[1] else null
                SearchResult(list, nextContinuation)
            }
        } catch (error: Throwable) {
            AppLogger.shared.tag(tag)
            ErrorReporter.reportFailure(error.message)
            SearchResult(ArrayList<Music>(), token)
        }

        // Read after the network call, so the merge uses the list as it stands once the page has
        // arrived.
        val existing = stateFlow.value.searchYoutubeMusic.listMedia
        val list = ArrayList<MediaModel>()
        for (music in result.results) {
            list.add(
                MediaModel(
                    music.id,
                    music.name,
                    music.artist.name,
                    music.thumbnail,
                    SourceType.Youtube,
                    false,
                )
            )
        }
        val value = stateFlow.value
        // distinct keeps first occurrences, so new results win their position. For example, new
        // [B, C] with existing [A, B] becomes [B, C, A].
        val merged = (list + existing).distinct()
        viewModel.setState(
            value.copy(
                searchYoutubeMusic = YoutubeMediaModel(merged, result.continuation),
            ),
        )
    }
}

/*
 * Scrapes a client_id from the SoundCloud home page and offers a helper for walking parsed nodes
 * by key path. fetchClientId downloads the page and selects script tags that load .js assets from
 * sndcdn.com. It takes those tags in reverse document order and pulls the id out of the first
 * script with a non-empty src using a regex. Any network or parse failure is logged under TAG,
 * reported, and turned into null. resolvePath recurses one segment at a time through maps, and
 * through the first list element that holds the key.
 */
package soundcloud

import app.ui.MainScreens
import app.util4.AppUtils
import com.facebook.appevents.g_2
import dom.Element
import dom.ElementIterator
import errors.ErrorReporter
import links.DeepLinkSpec
import logging.AppLogger
import nodes.IterableNode
import nodes.MapNode
import nodes.Node
import nodes.NodeHelper
import okhttp3.OkHttpClient
import okhttp3.Request
import regex.RegexMatching
import select.QueryParser
import suppliers.ListSupplier
import util.ChatViewModel
import util.ListUtils
import java.util.Collections
import java.util.Spliterators
import java.util.regex.Pattern
import java.util.stream.Collectors
import java.util.stream.StreamSupport

object SoundCloudClient {
    val TAG = "a"
    val httpClient: OkHttpClient = network.HttpClientHolder.client
    val clientIdLazy = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

    fun fetchClientId(): String? {
        return try {
            // execute() blocks the calling thread, so callers need to be off the Android main
            // thread.
            val html = httpClient
                .newCall(Request.Builder().url("https://soundcloud.com").build())
                .execute()
                .body
                ?.string()

            if (html != null) {
                val doc = g_2.s0(html)

                val where = {
                    val selectorQuery = "script[src*=\"sndcdn.com/assets/\"][src$=\".js\"]"
                    org.jsoup.helper.Validate.notEmpty(selectorQuery)
                    val selector = QueryParser.parse(selectorQuery)
                    org.jsoup.helper.Validate.notNull(selector)
                    selector.validate()
                    StreamSupport.stream(Spliterators.spliteratorUnknownSize(ElementIterator(doc, Element::class.java), 273), false)
                        .filter { node -> selector.matches(doc, node as Element) }
                        .collect(Collectors.toCollection(ListSupplier(1)) )
                }.invoke()

                // Reversal means the last matching script is tried first. Only one script is ever
                // fetched, because the loop returns or throws at the first non-empty src.
                Collections.reverse(where)

                // bytes=0-50000 asks for bytes 0 through 50000, which is 50001 bytes. If the
                // server honours ranges, an id placed later in the script is not seen.
                val rangeHeaders = MainScreens.rangeHeaders(
                    "bytes=0-50000"
                )
                val elementHeaders = ChatViewModel.toMap(DeepLinkSpec("Range", rangeHeaders))
                 for (element in where) {
                     val src = element.attr("src")
                    if (src.length > 0) {
                        val req = Request.Builder().url(src)
                        for ((k, v) in elementHeaders) {
                            req.addHeader(k, v.toString())
                        }
                        val response = httpClient.newCall(req.build()).execute().body?.string()
                        requireNotNull(response)
                        // The lazy (.*?) stops at the first closing quote, so for ,client_id:"abc"
                        // the captured text is abc.
                        val regexPattern = Pattern.compile(",client_id:\"(.*?)\"")
                        val matcher = regexPattern.matcher(response)

                        val result = RegexMatching.findMatchAt(matcher, 1, response)
                        requireNotNull(result)
                        val groups = result.a()
                        return groups[1] as String
                    }
                }
            }
            null
        } catch (e: Throwable) {
            AppLogger.logger.log(TAG)
            ErrorReporter.report()
            null
        }
    }

    // The names the search and charts steps read
    val logTag get() = TAG
    val json get() = clientIdLazy
    fun parsePath(node: Node, path: List<String>): Node? = resolvePath(node, path)

    /** Traverse node by path segments. Returns null if any segment is missing/type mismatch. */
    fun resolvePath(node: Node, path: List<String>): Node? {
        // Base case: an empty path returns the node itself.
        if (path.isEmpty()) return node
        val head = ListUtils.first(path)
        // A MapNode follows the key directly. An IterableNode uses the first element whose map
        // contains the key. Any other node, or a missing key, yields null. Example: path [a, b] on
        // {a: [{x: 1}, {b: 2}]} goes to the list, picks the second element and returns its b
        // value, 2.
        return when (node) {
            is MapNode -> (node[head])?.let { next -> resolvePath(next as Node, path.subList(1, path.size)) }
            is IterableNode -> {
                // Only the first element containing the key is followed. If the rest of the path
                // fails there, later elements are not tried.
                val elem = node.firstOrNull { NodeHelper.asMap(it).containsKey(head) }
                val next = elem?.let { NodeHelper.asMap(it) }?.get(head)?.let { resolvePath(it as Node, path.subList(1, path.size)) }
                next
            }
            else -> null
        }
    }
}

/*
 * Holds one OkHttpClient, built from a shared client with an accept-all cookie jar and a header
 * interceptor, and uses it to fetch the YouTube Music home page. Three innertube fields are
 * scraped from the page into an AuthInfo. Each field is found with a non-greedy regex. A missing
 * match, a network error or any other throwable is logged and reported, and the result is null.
 */
package app.youtube.config

import diagnostics.AppLogger
import youtubemusic.models.AuthInfo
import http.CookieJarAdapter
import okhttp3.OkHttpClient
import okhttp3.Request
import reporting.ErrorReporter
import java.net.CookieManager
import java.net.CookiePolicy

object YouTubeConfigFetcher {
    val tag: String = "b"
    val client: OkHttpClient

    // The search step's name of the client
    val httpClient get() = client

    init {
        // Cookies set by responses are accepted and kept in this manager, so later calls on this
        // client send them back.
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        val cookieJar = CookieJarAdapter(cookieManager)
        client = network.HttpClientHolder.client.newBuilder()
            .cookieJar(cookieJar)
            .addInterceptor(HeaderInterceptor())
            .build()
    }

    fun fetchInnertubeConfig(): AuthInfo? {
        return try {
            val builder = Request.Builder().url("https://music.youtube.com")
            builder.addHeader(
                "User-Agent",
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10.15; rv:109.0) Gecko/20100101 Firefox/115.0,gzip(gfe)"
            )
            val response = client.newCall(builder.build()).execute()
            // A missing body returns null directly, skipping the log and report in the catch.
            val body = response.body?.string() ?: return null

            // Extract innertubeApiKey
            val apiKeyPattern = Regex(",\"innertubeApiKey\":\"(.*?)\"")
            val apiKeyMatch = apiKeyPattern.find(body)
            // When the key is absent, find returns null and !! throws, which the catch turns into
            // a null result.
            val apiKey = apiKeyMatch!!.groupValues[1]

            // Extract interfaceName
            val interfaceNamePattern = Regex(",\"interfaceName\":\"(.*?)\"")
            val interfaceNameMatch = interfaceNamePattern.find(body)
            val interfaceName = interfaceNameMatch!!.groupValues[1]

            // Extract interfaceVersion
            val interfaceVersionPattern = Regex(",\"interfaceVersion\":\"(.*?)\"")
            val interfaceVersionMatch = interfaceVersionPattern.find(body)
            val interfaceVersion = interfaceVersionMatch!!.groupValues[1]

            AuthInfo(apiKey, interfaceName, interfaceVersion)
        } catch (e: Throwable) {
            AppLogger.instance.error(tag)
            ErrorReporter.report()
            null
        }
    }
}

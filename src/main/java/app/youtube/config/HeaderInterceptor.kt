package app.youtube.config

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The headers YouTubeConfigFetcher's client sends with each music-site call: the JSON
 * content type and the site as origin, where the request names none.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header("Content-Type") == null) builder.header("Content-Type", "application/json")
        if (request.header("Origin") == null) builder.header("Origin", "https://music.youtube.com")
        return chain.proceed(builder.build())
    }
}

package network

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

/** The one HTTP client the car service and the other remote sources send their requests through. */
object HttpClientHolder {
    /**
     * The setting that points every request at one server in place of the host the code names:
     * the system property carremote.server (e.g. http://127.0.0.1:18080), which tests and the start
     * launcher set to this machine. The named host goes along in the X-Original-Host header.
     */
    val server: HttpUrl?
        get() = System.getProperty("carremote.server")?.toHttpUrlOrNull()

    val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            val target = server ?: return@addInterceptor chain.proceed(request)
            val url = request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
            chain.proceed(request.newBuilder().url(url).header("X-Original-Host", request.url.host).build())
        }.build()
    }
}

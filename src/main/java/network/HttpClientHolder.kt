package network

import okhttp3.OkHttpClient

/** The one HTTP client the car service and the other remote sources send their requests through. */
object HttpClientHolder {
    val client: OkHttpClient by lazy { OkHttpClient() }
}

package http

import java.net.CookieManager
import java.net.HttpCookie
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * The cookie jar YouTubeConfigFetcher builds over a java.net CookieManager: the cookies a
 * response sets are kept in the manager's store and sent again to the hosts they belong to.
 */
class CookieJarAdapter(private val cookieManager: CookieManager) : CookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (cookie in cookies) {
            val stored = HttpCookie(cookie.name, cookie.value)
            stored.domain = cookie.domain
            stored.path = cookie.path
            stored.secure = cookie.secure
            if (cookie.persistent) {
                stored.maxAge = ((cookie.expiresAt - System.currentTimeMillis()) / 1000).coerceAtLeast(0)
            }
            cookieManager.cookieStore.add(url.toUri(), stored)
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> =
        cookieManager.cookieStore.get(url.toUri()).map {
            Cookie.Builder().name(it.name).value(it.value).domain(url.host).path(it.path ?: "/").build()
        }
}

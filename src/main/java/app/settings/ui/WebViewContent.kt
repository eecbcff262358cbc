/*
 * Packs several callbacks into one function object keyed by kind, each using url. Kind 0 builds a
 * full-size WebView for a Context and loads url, and kind 1 loads url into an existing WebView.
 * Kind 2 returns whether an entity's id equals url, and any other kind sets url as the content
 * description with the Image role. arg is cast without checks, so a wrong type throws
 * ClassCastException.
 */
package app.settings.ui

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import key.connect.car.remote.core.domain.entity.PelteLixEntity

class WebViewContent(val url: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val it = arg as Context
                WebView(it).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    webViewClient = WebViewClient()
                    settings.javaScriptEnabled = true
                    settings.builtInZoomControls = true
                    // The user agent is taken from the http.agent system property instead of the
                    // WebView default.
                    settings.userAgentString = System.getProperty("http.agent")
                    // Inside apply, url alone would be the new view's own (empty) url.
                    loadUrl(this@WebViewContent.url)
                }
            }

            1 -> {
                val it = arg as WebView
                it.loadUrl(url)
            }

            2 -> {
                val it = arg as PelteLixEntity
                it.id == url
            }

            else -> {
                val it = arg as SemanticsPropertyReceiver
                it.contentDescription = url
                it.role = Role.Image
                Unit
            }
        }
    }
}

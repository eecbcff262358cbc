package peltelix.auth

import android.content.Intent
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.peltelix.sdk.OAuthCaptureActivity
import Me.v_2

class OAuthWebViewClient(
    private val activity: OAuthCaptureActivity, 
    private val interceptPrefix: String?,
    private val allowedHost: String?
) : WebViewClient() {
    /**
     * Checks run in order: intercept prefix, then foreign host, then extra headers. The first
     * match wins.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

        val url = request?.url

        // If shouldOverrideUrlLoading returns true, the WebView will stop loading the URL
        // If shouldOverrideUrlLoading returns false, the WebView will continue loading the URL

        // Case 1 (redirect): handle URLs matching the intercept prefix within this activity.
        if (interceptPrefix != null && v_2.W(url.toString(), interceptPrefix, false)) {
            Log.d("OAuthCapture", "Intercepted URL: $url")
            request?.let { activity.handleInterceptedUri(it.url) }
            // Returning true keeps the WebView from loading the intercepted URL itself.
            return true
        }

        // Case 2: open URLs on other hosts outside the WebView.
        if (allowedHost != null && url?.host != allowedHost) {
            Log.d("OAuthCapture", "Opening external URL: $url")
            // The system picks an app to open the URL. With a null allowedHost, nothing is opened
            // outside.
            activity.startActivity(Intent(Intent.ACTION_VIEW, url))
            return true
        }

        // Case 3: load the URL with extra headers, if any apply.
        val url_string = url.toString()

        // An empty result means no headers apply, and the WebView loads the URL unchanged.
        val updateHeaders = activity.getHeadersForUrl(url_string)

        if (updateHeaders.isNotEmpty()) {
            
            val userAgent = OAuthCaptureActivity.getUserAgent(updateHeaders)

            if (userAgent != null) {
                // Override the user agent with the one derived from the headers.
                val settings = view?.settings
                // This is a WebView setting, so it also applies to every later load.
                settings?.userAgentString = userAgent
            }
            
            view?.loadUrl(url_string, updateHeaders)
            return true
        }

        // False lets the WebView load the URL itself, with no extra headers.
        return false
    }
}

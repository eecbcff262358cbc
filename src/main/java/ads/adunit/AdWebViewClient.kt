package ads.adunit

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.net.http.SslError
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.facebook.FacebookDialogException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import com.facebook.internal.Utility
import com.facebook.internal.WebDialog

import ads.dispatch.DispatchRunnable
import ads.web.WebViewHost
import app.ads.AdConfig
import app.ads.AdController2
import app.ads.AdExecutors
import app.ads.AdListeners
import app.ads.AdWebView
import ads.adunit.ClickUrlTask
import app.ads.Creative
import app.ads.FailureReason
import app.ads.ListenerCallback
import app.ads.PingBatch
import app.ads.PingEntry
import app.ads.SdkSettings
import app.ads.ZoneInfo
import ads.adunit.RequestTask
import app.banner.BannerWebView
import app.banner.BrowserLayout
import app.banner.MraidBridgeListener
import app.banner.MraidWebViewContainer
import app.device.DeviceInfo
import app.diagnostics.AdLogger
import app.json.ResponseMap
import app.logging.LogUtils
import app.mraid.MraidBridge
import ads.adunit.QueryParser
import app.security.Checksum
import app.session.AdSession
import app.tracking.ViewTimeTracker
import app.util4.AppUtils

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.NoSuchElementException
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.regex.Pattern

import jp.maio.sdk.android.HtmlBasedAdActivity

import org.json.JSONException
import org.json.JSONObject

/**
 * The kind and target pairs the casts below expect are: 0 with WebViewHost, 1 with AdController2,
 * 2 with AdWebView, 3 with WebDialog, 4 with MraidBridge, 5 with BannerWebView. Any other kind
 * reaches the else branch of shouldOverrideUrlLoading, which casts target to BrowserLayout. A
 * pairing that does not match only fails, with a ClassCastException, when a callback for that kind
 * runs.
 */
class AdWebViewClient : WebViewClient {
    // Selects which of the client behaviours below this instance has
    @JvmField
    val kind: Int

    /**
     * Typed Any? so that one field can serve every kind. Most kind 0 branches allow it to be null,
     * but onPageStarted dereferences it with !! for kind 0.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) : super() {
        // Nothing here checks that kind and target belong together. That rule is kept only by the
        // callers and by the two typed constructors below.
        this.kind = kind
        this.target = target
    }

    constructor(holder: WebViewHost?) : super() {
        // The host constructor always selects the kind 0 behaviour.
        this.kind = 0
        this.target = holder
    }

    constructor(q: WebDialog) : super() {
        // The dialog constructor always selects the kind 3 behaviour, including the redirect
        // parsing in shouldOverrideUrlLoading.
        this.kind = 3
        this.target = q
    }

    /**
     * This is the older error callback, which carries no request. The framework's default
     * request-based onReceivedError forwards main-frame errors to this overload. Kinds whose newer
     * override calls super therefore arrive here as well, for example kind 3.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        when (kind) {
            // Reports every error to the presenter as "Error loading <url>: <description>". A null
            // host is ignored.
            0 -> {
                val error = "Error loading $failingUrl: $description"
                val holder = target as WebViewHost?
                if (holder != null) {
                    (holder.presenter as WebAdPresenter).onLoadError(error)
                }
            }

            3 -> {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // Wraps the description, the code and the failing URL into one exception, so the
                // dialog listener gets the details of the failed load.
                val facebookException = FacebookDialogException(description, errorCode, failingUrl)
                (target as WebDialog).sendErrorToListener(facebookException)
            }

            4 -> {
                AppUtils.logDebug("MraidBridge: Error - $description")
                super.onReceivedError(view, errorCode, description, failingUrl)
            }

            5 -> {
                run {
                    // Logs the error code and description together with the failing URL before the
                    // listener is told.
                    AdLogger.appendAndLog(
                        failingUrl,
                        StringBuilder("BannerWebView\$MyWebViewClient: Load failed. Error - ").append(errorCode)
                            .append(", description - ").append(description).append(", url - ")
                    )
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    val streamRequest = (target as BannerWebView).listener
                    if (streamRequest != null) {
                        // A null description still gives the listener a non-null message.
                        streamRequest.onLoadFailed(description ?: "unknown JS error")
                    }
                }
            }

            else -> super.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    /**
     * Returning true means the WebView does not load the URL itself. On newer platforms the
     * framework calls the request overload first, and that overload's default delegates here, so
     * kinds 1, 2, 3 and the else branch are decided in this method.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val target = target
        when (kind) {
            // The web ad host lets every navigation load normally.
            0 -> return false
            // AdController2 targets run the command dispatcher in handleNativeUrl, which has its
            // own return rules.
            1 -> return handleNativeUrl(view, url)
            2 -> {
                com.bumptech.glide.c_2.q(null)
                if (url!!.startsWith("native://")) {
                    // The AdWebView must already have a bridge, because its session supplies every
                    // value the commands use.
                    val bridge = (target as AdWebView).bridge!!
                    val uri = Uri.parse(url)
                    val host = uri.host
                    run dispatch@{
                        var message: JSONObject? = null
                        try {
                            val lastPathSegment = uri.lastPathSegment
                            message = if (TextUtils.isEmpty(lastPathSegment)) null else JSONObject(lastPathSegment)
                        } catch (e: Exception) {
                            return@dispatch
                        }
                        if (message == null) {
                            return@dispatch
                        }
                        var callbackId: String? = null
                        try {
                            // The callback id is optional. When it is missing, callbackId stays
                            // null and later appears in the JavaScript as the literal text null.
                            callbackId = message.getString("__callbackId")
                        } catch (e: JSONException) {
                        }
                        // All of these session fields are cast before the host is examined. Even
                        // commands that never use a field need it to have the expected type.
                        val session = bridge.session as AdSession
                        val creative = session.creative as Creative
                        val zone = session.zoneInfo as ZoneInfo
                        val config = session.adConfig as AdConfig
                        val viewTimer = session.viewTimer as ViewTimeTracker
                        val activity = session.activity as HtmlBasedAdActivity
                        val settings = session.sdkSettings as SdkSettings
                        // A URL without a host throws at host!!. An unknown host does nothing but
                        // is still consumed.
                        when (host!!) {
                            "requestOrientation" -> {
                                // Maps the requested value onto the argument for activity.a. 1
                                // stays 1, 3 stays 3, and anything else becomes 2. For example, a
                                // requested value of 0 passes 2. A missing orientation key drops
                                // the command.
                                var orientation = 2
                                val requested = try {
                                    message.getInt("orientation")
                                } catch (e: JSONException) {
                                    return@dispatch
                                }
                                if (requested != 1) {
                                    if (requested == 3) {
                                        orientation = 3
                                    }
                                } else {
                                    orientation = 1
                                }
                                activity.a(orientation)
                            }

                            "openClickUrl" -> {
                                var clickUrl = try {
                                    message.getString("url")
                                } catch (e: JSONException) {
                                    return@dispatch
                                }
                                // While an earlier click thread is still alive, a new click is
                                // ignored. At most one tracked click runs at a time.
                                val clickThread = session.clickThread as Thread?
                                if (clickThread != null && clickThread.isAlive) {
                                    return@dispatch
                                }
                                try {
                                    val query = session.decorateQuery(URL(clickUrl).query)
                                    clickUrl = clickUrl.split("?")[0] + "?" + query
                                } catch (e: MalformedURLException) {
                                }
                                // The extra parameters are joined with "&", so they assume the URL
                                // already has a query.
                                val trackedUrl = clickUrl + "&ad_deliver_test=" + settings.adDeliverTest + "&vt=" + viewTimer.viewTime()
                                // The cd value is computed from the encoded query after
                                // ad_deliver_test and vt have been appended. Those two values are
                                // therefore part of its input, and cd must stay the last parameter
                                // added.
                                val signedUrl = trackedUrl + "&cd=" + Checksum.compute(Uri.parse(trackedUrl).encodedQuery)
                                val redirect = config.clickTrackingUrl
                                // When a click tracking URL is configured, the click goes to
                                // ClickUrlTask on a new thread. The thread is stored in
                                // session.clickThread for the guard above. The listener
                                // notification and the direct open below are skipped in this case,
                                // and a failure to start the thread is ignored.
                                if (redirect != null && redirect != "") {
                                    try {
                                        val thread = Thread(ClickUrlTask(session, signedUrl, 0))
                                        session.clickThread = thread
                                        thread.start()
                                    } catch (e: Exception) {
                                    }
                                    return@dispatch
                                }
                                // Without a tracking URL, the placement's listener is told of the
                                // click and the signed URL is passed to activity.c. If that call
                                // throws, the URL goes to com.facebook.appevents.m_2.i with the
                                // activity's base context.
                                AdListeners.notifyClicked(activity.f.d)
                                try {
                                    activity.c(signedUrl)
                                } catch (e: Exception) {
                                    com.facebook.appevents.m_2.i(activity.baseContext, Uri.parse(signedUrl))
                                }
                            }

                            "loadAdInfo" -> {
                                // Any JSONException while building the object leaves adInfo null.
                                // Nothing is sent then, so the page's callback is never called for
                                // this request.
                                var adInfo: String? = null
                                try {
                                    val info = JSONObject()
                                    val device = JSONObject()
                                    device.put("plt", "android")
                                    device.put("sdkv", "1.1.16")
                                    info.put("device", device)
                                    val featureFlags = JSONObject()
                                    featureFlags.put("clickTrackingAndOpenWithStoreId", true)
                                    info.put("featureFlags", featureFlags)
                                    val conversionItems = JSONObject()
                                    conversionItems.put("conversion_trace_mode", creative.campaign.conversionTraceMode)
                                    val ctidQueryName = creative.campaign.ctidQueryName
                                    // A query name that is the literal text "null" is sent as an
                                    // empty string. A real null removes the key instead, because
                                    // JSONObject.put with a null value drops the mapping. The same
                                    // rule holds for the four names below.
                                    conversionItems.put("ct_ctid_query_name", if (ctidQueryName == "null") "" else ctidQueryName)
                                    val amidQueryName = creative.campaign.amidQueryName
                                    conversionItems.put("ct_amid_query_name", if (amidQueryName == "null") "" else amidQueryName)
                                    val adidQueryName = creative.campaign.adidQueryName
                                    conversionItems.put("ct_adid_query_name", if (adidQueryName == "null") "" else adidQueryName)
                                    val cbQueryName = creative.campaign.cbQueryName
                                    conversionItems.put("ct_cb_query_name", if (cbQueryName == "null") "" else cbQueryName)
                                    val hzidQueryName = creative.campaign.hzidQueryName
                                    conversionItems.put("ct_hzid_query_name", if (hzidQueryName == "null") "" else hzidQueryName)
                                    conversionItems.put("shzi", creative.campaign.shzi)
                                    info.put("conversionItems", conversionItems)
                                    val baseLogItems = JSONObject()
                                    baseLogItems.put("zone_id", zone.zoneId)
                                    baseLogItems.put("campaign_id", creative.campaign.campaignId)
                                    baseLogItems.put("creative_id", creative.creativeId)
                                    baseLogItems.put("ad_media_id", creative.campaign.adMediaId)
                                    info.put("baseLogItems", baseLogItems)
                                    val logSettings = JSONObject()
                                    logSettings.put("log_click_url", settings.logSettings.logClickUrl)
                                    info.put("settings", logSettings)
                                    info.put("view_completed_tracking_url", creative.viewCompletedTrackingUrl)
                                    info.put("ec", creative.campaign.ec)
                                    info.put("isDefaultMute", zone.defaultMute)
                                    info.put("allowed_skip", zone.allowedSkip)
                                    info.put("skippable_after_sec", zone.skippableAfterSec)
                                    info.put("force_view_seconds", creative.forceViewSeconds)
                                    adInfo = info.toString()
                                } catch (e: JSONException) {
                                }
                                if (adInfo == null) {
                                    return@dispatch
                                }
                                // The ad info is inserted as a raw object literal and the callback
                                // id without quotes. For example, id 12 gives
                                // native_callback(12,{"device":{...},...}). The call must run on
                                // the UI thread, where this callback is delivered.
                                view!!.evaluateJavascript("javascript:native_callback($callbackId,$adInfo);", null)
                            }

                            "sendViewLog" -> {
                                var queryString: String? = try {
                                    message.getString("queryString")
                                } catch (e: JSONException) {
                                    return@dispatch
                                }
                                // view_completed and view_time must both be present. If either one
                                // is missing, NoSuchElementException drops the whole log.
                                val query = QueryParser(queryString)
                                var skipped = false
                                var viewTime = 0f
                                try {
                                    val params = query.toMap()
                                    if (!params.containsKey("view_completed")) {
                                        throw NoSuchElementException("view_completed")
                                    }
                                    // skipped is the inverse of view_completed. parseBoolean
                                    // returns true only for "true" in any letter case, so "false",
                                    // "0" or any other text counts as skipped.
                                    skipped = !java.lang.Boolean.parseBoolean(params["view_completed"] as String?)
                                    val timeParams = query.toMap()
                                    if (!timeParams.containsKey("view_time")) {
                                        throw NoSuchElementException("view_time")
                                    }
                                    // A view_time that is not a number throws
                                    // NumberFormatException, which the catch below does not cover.
                                    viewTime = java.lang.Float.parseFloat(timeParams["view_time"] as String?)
                                } catch (e: NoSuchElementException) {
                                    return@dispatch
                                }
                                if (queryString != null) {
                                    // Decorates the page's query first, then appends vt and
                                    // ad_deliver_test, so the checksum below covers all three.
                                    queryString = session.decorateQuery(queryString) + "&vt=" + viewTimer.viewTime() + "&ad_deliver_test=" + settings.adDeliverTest
                                }
                                val signedQuery = queryString + "&cd=" + Checksum.compute(queryString)
                                val deliveryId = Objects.toString(creative.deliveryId)
                                Objects.toString(creative.creativeId)
                                Objects.toString(viewTime)
                                // The stored entry takes its view time from the native timer. The
                                // listener below gets the page-reported view_time instead,
                                // truncated, for example 14.8 becomes 14 seconds.
                                val currentViewTime = viewTimer.viewTime()
                                val time = Calendar.getInstance().time
                                val entry = PingEntry(deliveryId, skipped, currentViewTime, signedQuery, time)
                                // The listener is notified only when add returns true.
                                // viewLogLimit is passed to the batch with each entry.
                                if ((session.pingBatch as PingBatch).add(entry, settings.logSettings.viewLogLimit)) {
                                    val seconds = viewTime.toInt()
                                    val zoneId = zone.placementId
                                    // The listener is looked up by placementId rather than zoneId.
                                    // When no listener is registered, nothing is posted.
                                    val listener = AdListeners.listenerFor(zoneId)
                                    if (listener != null) {
                                        // Posting to mainHandler runs the listener on the main
                                        // thread with the whole seconds, the skipped flag, 1 and
                                        // the placement id.
                                        AdExecutors.mainHandler.post(ListenerCallback(listener, seconds, skipped, 1, zoneId))
                                    }
                                }
                            }

                            "openStoreWithId" -> {
                                val storeId = try {
                                    message.getString("id")
                                } catch (e: JSONException) {
                                    return@dispatch
                                }
                                val storeUri = Uri.parse("market://details?id=$storeId")
                                try {
                                    activity.startActivity(Intent(Intent.ACTION_VIEW, storeUri))
                                } catch (e: ActivityNotFoundException) {
                                }
                            }

                            "sendRequest" -> {
                                val requestUrl = try {
                                    message.getString("url")
                                } catch (e: JSONException) {
                                    return@dispatch
                                }
                                // A host is allowed if it equals an allowed host or ends with "."
                                // plus that host. With "example.com" allowed, "api.example.com"
                                // passes but "badexample.com" does not. When the list is
                                // non-empty, a URL with no host throws at requestHost!!.
                                val requestHost = Uri.parse(requestUrl).host
                                val allowedHosts = config.allowedRequestHosts
                                var status = -1
                                // Only the first allowed host that matches is requested
                                for (allowedHost in allowedHosts) {
                                    if (requestHost != allowedHost && !requestHost!!.endsWith(".$allowedHost")) {
                                        continue
                                    }
                                    // The request runs on the shared executor, and a separate
                                    // thread waits on its future so the UI thread never blocks.
                                    // The status goes back through mainHandler because
                                    // evaluateJavascript must run on the UI thread. If the wait is
                                    // interrupted or the task fails, the status stays -1.
                                    val future: Future<*> = AdExecutors.executor.submit(RequestTask(requestUrl, 2))
                                    Thread {
                                        try {
                                            status = future.get() as Int
                                        } catch (e: InterruptedException) {
                                        } catch (e: ExecutionException) {
                                        }
                                        val result = status
                                        AdExecutors.mainHandler.post { view!!.evaluateJavascript("javascript:native_callback($callbackId,$result);", null) }
                                    }.start()
                                    return@dispatch
                                }
                                // When no allowed host matches, the page gets -1 at once and no
                                // request is made.
                                view!!.evaluateJavascript("javascript:native_callback($callbackId,$status);", null)
                            }

                            "closeAd" -> {
                                val showEndCard = try {
                                    message.getBoolean("showEndCard")
                                } catch (e: JSONException) {
                                    return@dispatch
                                }
                                // A missing showEndCard flag drops the command. true runs the view
                                // changes on the activity's j, k, i and h fields, and false calls
                                // activity.b().
                                if (showEndCard) {
                                    activity.j.removeView(activity.k)
                                    activity.i.visibility = View.INVISIBLE
                                    activity.h.visibility = View.VISIBLE
                                    activity.h.a(0, 0, 0, false)
                                } else {
                                    activity.b()
                                }
                            }

                            "sendRequestForClickUrl" -> {
                                // Builds and signs the URL exactly as openClickUrl does. It then
                                // always uses ClickUrlTask mode 1, with no alive-thread guard, no
                                // stored thread and no listener notification.
                                var clickUrl = try {
                                    message.getString("url")
                                } catch (e: JSONException) {
                                    return@dispatch
                                }
                                try {
                                    val query = session.decorateQuery(URL(clickUrl).query)
                                    clickUrl = clickUrl.split("?")[0] + "?" + query
                                } catch (e: MalformedURLException) {
                                }
                                val trackedUrl = clickUrl + "&ad_deliver_test=" + settings.adDeliverTest + "&vt=" + viewTimer.viewTime()
                                val signedUrl = trackedUrl + "&cd=" + Checksum.compute(Uri.parse(trackedUrl).encodedQuery)
                                try {
                                    Thread(ClickUrlTask(session, signedUrl, 1)).start()
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                    return true
                }
                return false
            }

            3 -> {
                run {
                    val path = Uri.parse(url)
                    // True for dialog paths, with or without a version segment. "/dialog/oauth"
                    // and "/v12.0/dialog/oauth" both match, but "/x/dialog/oauth" does not.
                    val isTokenIdentifierTemp = path.path != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", path.path!!)
                    val q = target as WebDialog
                    // Only URLs that start with q.d are parsed as a result. parseResponseUri turns
                    // their parameters into a bundle.
                    if (url!!.startsWith(q.d, false)) {
                        val bndle = q.parseResponseUri(url)
                        val code = bndle.getString("error")
                        // The error type comes from "error", or else "error_type". The message
                        // comes from the first of error_msg, error_message and error_description
                        // that is present.
                        var type = code ?: bndle.getString("error_type")
                        var msg = bndle.getString("error_msg")
                        if (msg == null) msg = bndle.getString("error_message")
                        if (msg == null) msg = bndle.getString("error_description")
                        val codeStr = bndle.getString("error_code")
                        // -1 means the error code is missing, empty or not an integer.
                        var errorCodeInt = -1
                        if (codeStr != null && !Utility.isNullOrEmpty(codeStr)) {
                            try {
                                errorCodeInt = codeStr.toInt()
                            } catch (e: NumberFormatException) {
                                errorCodeInt = -1
                            }
                        }
                        // A result counts as success only when there is no type, no message and no
                        // code. q.k is set before onComplete, so a later matching redirect cannot
                        // call onComplete a second time.
                        if (Utility.isNullOrEmpty(type) && Utility.isNullOrEmpty(msg) && errorCodeInt == -1) {
                            val listener = q.e
                            if (listener != null && q.k.not()) {
                                q.k = true
                                listener.onComplete(bndle, null)
                                q.dismiss()
                            }
                        } else if (type != null && (type == "access_denied" || type == "OAuthAccessDeniedException")) {
                            q.cancel()
                        } else if (errorCodeInt == 4201) {
                            // Code 4201 also cancels the dialog instead of reporting an error.
                            q.cancel()
                        } else {
                            // Every other error goes to the listener with its code, type and
                            // message.
                            val requestError = FacebookRequestError(errorCodeInt, type, msg)
                            q.sendErrorToListener(FacebookServiceException(requestError, msg))
                        }
                        return true
                    } else if (url.startsWith("fbconnect://cancel", false)) {
                        q.cancel()
                        return true
                    } else if (isTokenIdentifierTemp || url.contains("touch", false)) {
                        return false
                    } else {
                        // All other URLs are handed to an external app. If no app can open them,
                        // returning false lets the dialog's WebView load them.
                        try {
                            q.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            return true
                        } catch (e: ActivityNotFoundException) {
                            return false
                        }
                    }
                }
            }

            4 -> {
                // Every URL goes to the bridge and true is returned, so the MRAID WebView never
                // navigates by itself.
                val uri = Uri.parse(url)
                (target as MraidBridge).handleUrl(uri)
                return true
            }

            5 -> {
                run {
                    val holder = target as BannerWebView
                    // Works as a one-shot gate. The first navigation while clickEnabled is set
                    // reaches onUrlClicked and clears the flag, so later taps are ignored until
                    // the flag is set again. The page itself never navigates, whatever the flag.
                    if (holder.clickEnabled && url != null) {
                        holder.listener?.onUrlClicked(url)
                        holder.clickEnabled = false
                    }
                    return true
                }
            }

            else -> {
                // Loads the URL in the same view and shows its displayUrl form in the address
                // label.
                view!!.loadUrl(url)
                (target as BrowserLayout).urlLabel.text = BrowserLayout.displayUrl(url)
                return true
            }
        }
    }

    /**
     * This is the request-based overload. Kinds 0, 4 and 5 answer here. For the other kinds, super
     * delegates to the String overload above, which makes the decision.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        when (kind) {
            0 -> return false

            4 -> {
                (target as MraidBridge).handleUrl(request!!.url)
                return true
            }

            5 -> {
                run {
                    val holder = target as BannerWebView
                    if (holder.clickEnabled) {
                        val u = request!!.url
                        // Same one-shot click gate as the String overload, using the request's
                        // URL.
                        if (u !== null) {
                            val url = u.toString()
                            holder.listener?.onUrlClicked(url)
                            holder.clickEnabled = false
                        }
                    }
                    return true
                }
            }

            3 -> {
                return super.shouldOverrideUrlLoading(view, request)
            }

            else -> return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        val target = target
        when (kind) {
            0 -> {
                super.onPageStarted(view, url, favicon)
                // getCurrentWebViewPackage returning null is treated as a device setup failure and
                // reported to the presenter. Otherwise the provider's version is only logged.
                val webViewProvider = WebView.getCurrentWebViewPackage()
                val holder = target as WebViewHost?
                if (webViewProvider != null) {
                    LogUtils.info("CustomWebViewClient", "WebView version: ${webViewProvider.versionName}")
                } else if (holder != null) {
                    (holder.presenter as WebAdPresenter).onLoadError("Device was not set up correctly.")
                }

                // Unlike the other kind 0 branches, this one requires a non-null host.
                val presenter = holder!!.presenter as WebAdPresenter
                val ad = presenter.currentAd
                if (ad != null) {
                    val fileReporter = ad.fileReporter
                    // Tracks the current ad at page start when it has a file reporter whose status
                    // is not 3. The tracker is given an empty list.
                    if (fileReporter != null && fileReporter.status != 3) {
                        presenter.eventTracker.track(ad, Collections.emptyList())
                    }
                }
            }

            4 -> {
                super.onPageStarted(view, url, favicon)
            }

            5 -> {
                run {
                    AppUtils.logDebug("BannerWebView\$MyWebViewClient: Load page started")
                    super.onPageStarted(view, url, favicon)
                }
            }

            3 -> {
                run {
                    val q = target as WebDialog
                    super.onPageStarted(view, url, favicon)
                    // Shows q.g at page start unless q.l_3 is set. onPageFinished dismisses it
                    // under the same condition.
                    if (q.l_3.not()) {
                        q.g?.show()
                    }
                }
            }

            else -> super.onPageStarted(view, url, favicon)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        val target = target
        when (kind) {
            0 -> {
                super.onPageFinished(view, url)
                val holder = target as WebViewHost?
                if (holder != null) {
                    (holder.presenter as WebAdPresenter).onPageLoaded()
                }
            }

            1 -> {
                val controller = target as AdController2
                // The pageFinished flag makes this run only once per controller, even though a
                // WebView can report several finished pages.
                if (!controller.pageFinished) {
                    if (url!!.startsWith("data:text/html")) {
                        // Only a page loaded from a data:text/html URL releases loadLatch.
                        controller.loadLatch.countDown()
                    }
                    super.onPageFinished(view, url)
                    // Passes the video duration to the page. Locale.US keeps the decimal point a
                    // '.', whatever the device locale, so 30.5 becomes '30.500000'.
                    controller.evaluateJavascript(
                        String.format(Locale.US, "javascript:native_onPreparedVideo('%f');", controller.videoInfo.duration()),
                        null
                    )
                    // setTimeout with a delay of 0 makes native_onPreparedAd run after the current
                    // JavaScript task, which is after the duration call above.
                    controller.evaluateJavascript("javascript:setTimeout(native_onPreparedAd, 0);", null)
                    controller.pageFinished = true
                }
            }

            4 -> {
                val holder = target as MraidBridge
                // pageLoaded makes onBridgeReady fire once, handing over the WebView of the
                // bridge's container.
                if (!holder.pageLoaded) {
                    holder.pageLoaded = true
                    val listener = holder.listener as MraidBridgeListener?
                    if (listener != null) {
                        listener.onBridgeReady(holder, (holder.webViewContainer as MraidWebViewContainer).webView)
                    }
                }
            }

            5 -> {
                run {
                    val holder = target as BannerWebView
                    // Only the first finished page logs, calls super and tells the listener. Later
                    // loads in the same banner are silent.
                    if (!holder.pageLoaded) {
                        holder.pageLoaded = true
                        AppUtils.logDebug("BannerWebView\$MyWebViewClient: Page loaded")
                        super.onPageFinished(view, url)
                        holder.listener?.onPageLoaded(view)
                    }
                }
            }

            3 -> {
                run {
                    val q = target as WebDialog
                    super.onPageFinished(view, url)
                    // Hides q.g again, then shows q.f and q.h and clears the background of q.i.
                    // Finally it sets q.m.
                    if (q.l_3.not()) {
                        q.g?.dismiss()
                    }
                    q.i?.setBackgroundColor(Color.TRANSPARENT)
                    q.f?.visibility = View.VISIBLE
                    q.h?.visibility = View.VISIBLE
                    q.m = true
                }
            }

            else -> super.onPageFinished(view, url)
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        when (kind) {
            0 -> {
                // Only main-frame failures reach the presenter. Failed subresources such as images
                // are ignored for kind 0.
                if (request!!.isForMainFrame) {
                    val errorString = "Error loading ${request.url}: ${error!!.description}"
                    val holder = target as WebViewHost?
                    if (holder != null) {
                        (holder.presenter as WebAdPresenter).onLoadError(errorString)
                    }
                }
            }

            2 -> {
                error!!.description.toString()
                com.bumptech.glide.c_2.q(null)
            }

            5 -> {
                run {
                    super.onReceivedError(view, request, error)
                    // error!! requires a non-null error. Its CharSequence description becomes a
                    // String before it is logged and passed on.
                    val description: String? = error!!.description?.let { it.toString() }
                    val errorCode: Int = error.errorCode
                    AdLogger.appendAndLog(
                        request!!.url.toString(),
                        StringBuilder("BannerWebView\$MyWebViewClient: Load failed. Error - ").append(errorCode)
                            .append(", description - ").append(description).append(", url - ")
                    )
                    val streamRequest = (target as BannerWebView).listener
                    if (streamRequest != null) {
                        // A null description falls back to a fixed message, so the listener always
                        // receives text.
                        streamRequest.onLoadFailed(description ?: "Unknown JS error")
                    }
                }
            }

            3 -> super.onReceivedError(view, request, error)

            else -> super.onReceivedError(view, request, error)
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
        when (kind) {
            0 -> {
                // HTTP error statuses are only logged for kind 0. They never reach the presenter
                // as load errors.
                val errorMessage = "Error loading ${request!!.url}: ${if (response == null) "unknown error" else response.reasonPhrase}"
                LogUtils.info("CustomWebViewClient", errorMessage)
            }

            else -> super.onReceivedHttpError(view, request, response)
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        when (kind) {
            0 -> {
                // Records the SSL error in analytics. It then calls the default handler, which
                // cancels the load.
                AnalyticsLogger.log(AnalyticsEvent("show_webview_ssl_error", error!!.toString(), "", "", null, 0))
                super.onReceivedSslError(view, handler, error)
            }

            3 -> {
                super.onReceivedSslError(view, handler, error)
                // Cancels the load and then reports code -11 to the dialog listener, with no
                // message and no URL.
                handler!!.cancel()
                val facebookException = FacebookDialogException(null, -11, null)
                (target as WebDialog).sendErrorToListener(facebookException)
            }

            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        when (kind) {
            0 -> {
                // Describes a crash of the renderer differently from a kill by the system. Either
                // one is reported to the presenter as a load error.
                val error = if (detail!!.didCrash()) {
                    "Webview crashed: $detail"
                } else {
                    "Webview killed, likely due to low memory"
                }
                val holder = target as WebViewHost?
                if (holder != null) {
                    (holder.presenter as WebAdPresenter).onLoadError(error)
                }
                // Returning true tells the framework the loss was handled, so the app process is
                // not ended. Kinds that fall to super get false, which lets the system end the app
                // process.
                return true
            }

            5 -> {
                run {
                    AppUtils.logError("WebView crashed")
                    val eventListener = (target as BannerWebView).listener
                    // The banner's listener is told of the crash, and the loss is reported as
                    // handled.
                    eventListener?.onCrashed()
                    return true
                }
            }

            else -> return super.onRenderProcessGone(view, detail)
        }
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        when (kind) {
            5 -> {
                super.onScaleChanged(view, oldScale, newScale);
                // Logs the new and old scale after the default handling.
                AppUtils.logDebug("BannerWebView\$MyWebViewClient: Scale new - $newScale, old - $oldScale")
            }

            else -> super.onScaleChanged(view, oldScale, newScale)
        }
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        when (kind) {
            2 -> {
                Objects.toString(request!!.url)
                com.bumptech.glide.c_2.q(null)
                // Anything that is not a local file gets an empty response
                return if (request.url.scheme != "file") WebResourceResponse(null, null, null) else null
            }

            else -> return super.shouldInterceptRequest(view, request)
        }
    }

    /**
     * Runs the kind 1 bridge commands for an AdController2. It returns false for non-native URLs,
     * for a message that fails to parse, and for log messages containing onTouchStart or
     * native_onUpdateTime. Every command that is handled returns true, with or without a
     * JavaScript reply.
     */
    private fun handleNativeUrl(view: WebView?, url: String?): Boolean {
        val adController = target as AdController2
        com.bumptech.glide.c_2.q(null)

        if (!url!!.startsWith("native://")) {
            return false
        }

        val uri: Uri = Uri.parse(url)
        val host: String? = uri.host
        var jsonObject: JSONObject? = null
        var needClose = false
        var callback = ""
        var result: Any? = null
        try {
            val message = uri.lastPathSegment
            jsonObject = if (TextUtils.isEmpty(message)) null else JSONObject(message)

            // needClose is computed here but acted on only after the command is dispatched. Hosts
            // other than log skip these checks, so they may have an empty path segment. A log
            // message without a "message" key throws JSONException and returns false.
            needClose = host!! == "log" && jsonObject!!.getString("message").contains("close-ad.click")
            if (host == "log" && jsonObject!!.getString("message").contains("onTouchStart")) return false
            if (host == "log" && jsonObject!!.getString("message").contains("native_onUpdateTime")) return false
        } catch (e: JSONException) {
            e.message
            return false
        }

        try {
            // A missing id, or a null message, leaves callback as an empty string.
            callback = jsonObject!!.getString("__callbackId")
        } catch (e: Exception) {
        }

        com.bumptech.glide.c_2.q(null)
        // callbackName comes from a ?callback= query parameter. Hosts that produce a result
        // overwrite it with native_callback.
        var callbackName: String? = uri.getQueryParameter("callback")
        // Name of the JS function that receives the result; thumbnails always answer through native_callback
        var targetCallback: String? = null

        var retriever: MediaMetadataRetriever? = null
        var bmp: Bitmap? = null

        try {
            try {
                targetCallback = "native_callback"
                if (host == "startVideo") {
                    try {
                        // An interrupted startVideo is ignored, and play is still called.
                        adController.startVideo()
                    } catch (e: InterruptedException) {
                    }
                    AdController2.player(adController).play()
                    result = null
                } else if (host == "pauseVideo") {
                    AdController2.player(adController).pause()
                    result = null
                } else if (host == "getAdInfo") {
                    val obj = JSONObject()
                    obj.put("plt", "android")
                    obj.put("appid", DeviceInfo.appId())

                    obj.put("lang", DeviceInfo.language())
                    var devnm: String? = DeviceInfo.deviceName()
                    var devbrnd: String? = DeviceInfo.deviceBrand()
                    // Brand and name are URL-encoded as UTF-8. If encoding fails, the raw values
                    // stay.
                    try {
                        devnm = URLEncoder.encode(devnm, "UTF-8")
                        devbrnd = URLEncoder.encode(devbrnd, "UTF-8")
                    } catch (e: Exception) {
                    }
                    obj.put("dvbrnd", devbrnd)
                    obj.put("dvnm", devnm)
                    obj.put("dpw", DeviceInfo.screenWidth())
                    obj.put("dph", DeviceInfo.screenHeight())
                    obj.put("osv", DeviceInfo.osVersion())
                    obj.put("dpr", DeviceInfo.pixelRatio())
                    obj.put("gaid", DeviceInfo.advertisingId())
                    obj.put("nws", DeviceInfo.networkType())
                    obj.put("sdkv", "1.1.16")
                    obj.put("appv", DeviceInfo.appVersion())
                    obj.put("audprt", DeviceInfo.audioPort())

                    result = JSONObject(ResponseMap(this, obj))
                    callbackName = "native_callback"
                } else if (host == "volume") {
                    // A value of 0 mutes the player and any other integer unmutes it. A missing or
                    // null value changes nothing and replies with ResponseMap(3, false).
                    result = if (!jsonObject!!.isNull("value")) {
                        val value = jsonObject.getInt("value")
                        val parameters = ResponseMap(value)
                        val volumeResult = JSONObject(parameters)
                        if (value == 0) AdController2.player(adController).mute() else AdController2.player(adController).unmute()
                        volumeResult
                    } else {
                        val parameters = ResponseMap(3, false)
                        JSONObject(parameters)
                    }
                    result.toString()
                    com.bumptech.glide.c_2.q(null)
                    callbackName = "native_callback"
                } else {
                    result = null
                }

                // Reads the cached creative file in 12 KiB chunks. On an IOException, the bytes
                // read so far are still encoded, so a missing file gives
                // "data:application/octet-stream;base64," with nothing after the comma.
                if (host == "getCreativeAsBase64") {
                    val creativeUrl: String? = jsonObject!!.getString("creativeUrl")
                    val bufferLength = 12 * 1024
                    val buffer = ByteArray(bufferLength)
                    val out = ByteArrayOutputStream()
                    try {
                        val file = adController.creative.cachedFile(creativeUrl)
                        val inputStream: InputStream = FileInputStream(file)
                        var count: Int
                        while ((inputStream.read(buffer).also { count = it }) > 0) {
                            out.write(buffer, 0, count)
                        }
                        inputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    val imageBytes = out.toByteArray()
                    try {
                        out.close()
                    } catch (e: IOException) {
                    }
                    val encoded = Base64.encodeToString(imageBytes, Base64.NO_WRAP)
                    result = "data:application/octet-stream;base64," + encoded
                    com.bumptech.glide.c_2.q(null)
                    callbackName = "native_callback"
                }

                // The thumbnail position is given in seconds and converted to microseconds for
                // getFrameAtTime. For example, 2 becomes 2,000,000, and the nearest sync frame is
                // used. Any failure, including a missing position, leaves bmp null.
                if (host != "getVideoThumbnailAsBase64") {
                    targetCallback = callbackName
                } else {
                    retriever = MediaMetadataRetriever()
                    try {
                        val creative = adController.creative
                        retriever.setDataSource(creative.cachedFile(creative.videoUrl()).path)
                        bmp = retriever.getFrameAtTime(
                            (jsonObject!!.getInt("position") * 1000000).toLong(),
                            MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                        )
                    } catch (e: Exception) {
                    }
                }
            } catch (e: OutOfMemoryError) {
                // Running out of memory while preparing a result consumes the URL and sends no
                // reply.
                Objects.toString(jsonObject)
                return true
            }

            if (host == "getVideoThumbnailAsBase64") {
                // Without a frame, the retriever is released and false is returned.
                if (bmp == null) {
                    retriever?.release()
                    return false
                }
                try {
                    val out = ByteArrayOutputStream()
                    // The frame becomes a JPEG at quality 90 and then a data URL. That URL is sent
                    // to native_callback, which was preset for this host.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 90, out)
                    val encoded = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
                    try {
                        out.close()
                        retriever!!.release()
                        bmp.recycle()
                    } catch (e: IOException) {
                    }
                    result = "data:image/jpeg;base64," + encoded
                } catch (e: OutOfMemoryError) {
                    Objects.toString(jsonObject)
                    return true
                }
            }

            try {
                // replayVideo returns at once and sends no reply. skipVideo marks the skip, skips
                // and closes, and then falls through to the reply step.
                if (host == "replayVideo") {
                    AdController2.player(adController).replay()
                    return true
                }
                if (host == "skipVideo") {
                    AdController2.markSkipped(adController)
                    AdController2.player(adController).skip()
                    AdController2.player(adController).close(adController.zoneInfo.placementId)
                }
                if (host == "getDeviceInfo") {
                    val parameters = ResponseMap(4, false)
                    result = JSONObject(parameters)
                    result.toString()
                    com.bumptech.glide.c_2.q(null)
                } else if (host == "sendViewLog") {
                    Objects.toString(result)
                    com.bumptech.glide.c_2.q(null)
                    var queryString2: String? = jsonObject!!.getString("queryString")
                    if (queryString2 != null) {
                        queryString2 = queryString2 + "&vt=" + adController.viewTimer.viewTime() + "&ad_deliver_test=" + adController.sdkSettings.adDeliverTest
                    }
                    // The checksum input includes vt and ad_deliver_test, because they are
                    // appended just before it.
                    val encodedQueryString = queryString2 + "&cd=" + Checksum.compute(queryString2)
                    val deliveryKey = Objects.toString(adController.creative.deliveryKey())
                    Objects.toString(adController.creative.creativeKey())
                    Objects.toString(AdController2.playedSeconds(adController))
                    val skipped = AdController2.wasSkipped(adController)
                    val viewTime = adController.viewTimer.viewTime()
                    val time = Calendar.getInstance().time
                    val entry = PingEntry(deliveryKey, skipped, viewTime, encodedQueryString, time)
                    AdController2.pingBatch(adController).add(entry, adController.sdkSettings.loadLogSettings().maxViewLogs())
                } else if (host == "openClickUrl") {
                    // An alive click thread causes the click to be ignored, as in kind 2. The URL
                    // is signed without decorateQuery.
                    val clickThread = adController.clickThread
                    if (clickThread != null && clickThread.isAlive) {
                        return true
                    }
                    val urlStr = jsonObject!!.getString("url") + "&ad_deliver_test=" + adController.sdkSettings.adDeliverTest + "&vt=" + adController.viewTimer.viewTime()
                    val cl = urlStr + "&cd=" + Checksum.compute(Uri.parse(urlStr).encodedQuery)
                    val redirect = adController.adConfig.clickTrackingUrl
                    // Without a tracking URL, the player opens the signed URL directly. Otherwise
                    // a DispatchRunnable(21, this, cl) thread is stored on the controller and
                    // started from there.
                    if (redirect == null || redirect == "") {
                        AdController2.player(adController).openClickUrl(cl)
                    } else {
                        try {
                            val runnable = DispatchRunnable(21, this, cl)
                            AdController2.setClickThread(adController, Thread(runnable))
                            adController.clickThread.start()
                        } catch (e: Exception) {
                        }
                    }
                } else if (host == "openToBeginConversionUrl") {
                } else if (host == "openUrl") {
                    com.facebook.appevents.m_2.i(adController.context, Uri.parse(jsonObject!!.getString("url")))
                } else if (host == "onDeviceRotated") {
                } else if (host == "notifyAdStockOut") {
                    // A stock-out report fails the player with AD_STOCK_OUT.
                    AdController2.player(adController).fail(FailureReason.AD_STOCK_OUT)
                } else if (host == "Error") {
                    // An Error command from the page fails the player with RESPONSE.
                    AdController2.player(adController).fail(FailureReason.RESPONSE)
                    Objects.toString(jsonObject)
                }

                // A "close-ad.click" log message closes the player only after the command itself
                // has run.
                if (needClose) {
                    AdController2.player(adController).close(adController.zoneInfo.placementId)
                }

                // A null result calls the callback with no data. Strings are wrapped in single
                // quotes and JSON objects are passed raw. For example,
                // "data:image/jpeg;base64,AAA" is sent as 'data:image/jpeg;base64,AAA'.
                if (!TextUtils.isEmpty(targetCallback)) {
                    if (result == null) {
                        AdController2.invokeCallback(adController, targetCallback)
                        return true
                    }
                    val wrapped = result.toString()
                    var jsArgument = wrapped
                    if (result is String) {
                        jsArgument = "'$wrapped'"
                    }
                    AdController2.sendCallbackResult(adController, targetCallback, callback, jsArgument)
                }

                return true
            } catch (e: OutOfMemoryError) {
            }
            // Reached only when dispatching runs out of memory. The URL is still consumed and no
            // reply is sent.
            Objects.toString(jsonObject)
            return true
        } catch (e: JSONException) {
            // Any JSONException left uncaught above, such as a missing url, queryString or
            // creativeUrl, ends here. The host is inserted unquoted, as in
            // javascript:error(openUrl);, and the player then fails with RESPONSE. A missing
            // thumbnail position does not arrive here, because its own catch handles it.
            val errorInfo = "javascript:error($host);"
            AdController2.loadJavascript(adController, errorInfo)
            AdController2.player(adController).fail(FailureReason.RESPONSE)
            Objects.toString(jsonObject)
            return true
        }
    }
}

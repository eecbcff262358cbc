/*
 * Starts the connect SDK's authorize step and suspends until a response arrives. It stores the
 * client id, redirect URI, every Scope name, the test flag and an AuthCallback in AppUtils. It
 * then builds the authorize URL from those AppUtils values, so the writes must come first.
 * ConnectActivity is launched with that URL and with the redirect URI as intercept prefix. The
 * call then waits on a CompletableDeferred that, in this code, only the AuthCallback is given.
 */
package peltelix

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.callback.AuthCallback
import app.util4.AppUtils
import com.peltelix.sdk.ConnectActivity
import key.connect.car.remote.R
import key.connect.car.remote.core.data.response.Scope
import key.connect.car.remote.core.data.response.PelteLixApiResponse
import kotlinx.coroutines.CompletableDeferred

suspend fun PelteLixServiceImpl.authorizeLauncher(
    testMode: String?,
    trimOptions: BrandCommand
): PelteLixApiResponse {
    val continuation = CompletableDeferred<PelteLixApiResponse>()

    val clientId = context.getString(R.string.default_client_id)
    val redirectUri = context.getString(R.string.default_redirect_uri)
    // Every Scope entry is requested, and the scope parameter joins their names with single
    // spaces.
    val requiredScope = Scope.entries.map { it.name }.toTypedArray()
    val isTestMode = testMode != null

    val brand = trimOptions.brand

    val callback = AuthCallback(this, continuation, trimOptions)

    AppUtils.apply {
        deviceId = clientId
        sessionId = redirectUri
        pendingKeys = requiredScope
        cachedFlag = isTestMode
        delegateCache = callback
    }

    var authorizeUri = Uri.parse("https://connect.peltelix.com/oauth/authorize")
        .buildUpon()
        .appendQueryParameter("response_type", "code")
        .appendQueryParameter("sdk_platform", "android")
        .appendQueryParameter("sdk_version", "4.0.1")
        .appendQueryParameter("client_id", AppUtils.deviceId)
        .appendQueryParameter("redirect_uri", AppUtils.sessionId)
        .appendQueryParameter("mode", if (AppUtils.cachedFlag) "test" else "live")
        .appendQueryParameter("scope", TextUtils.join(" ", AppUtils.pendingKeys))

    // substringAfter drops the prefix and anything before it; a brand without that prefix passes
    // whole, since substringAfter returns the input when the delimiter is missing.
    authorizeUri = authorizeUri.appendQueryParameter("make", brand.substringAfter("HONDA_"))
    authorizeUri = authorizeUri.appendQueryParameter("single_select", true.toString())

    var authorizeUrl = authorizeUri.build().toString()

    // Any non-null testMode has already produced mode=test, so this swaps in its own text, for
    // example "sim" gives mode=sim; a null testMode leaves mode=live.
    testMode?.let {
        authorizeUrl = authorizeUrl.replace("mode=test", "mode=$it")
    }

    val launchIntent = Intent(context, ConnectActivity::class.java)
    launchIntent.putExtra("authorize_url", authorizeUrl)
    launchIntent.putExtra("intercept_prefix", AppUtils.sessionId)
    launchIntent.putExtra("allowed_host", "connect.peltelix.com")
    // Android requires a new task when the context starting the activity is not an Activity.
    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    context.startActivity(launchIntent)

    // Suspends until something holding the deferred completes it.
    return continuation.await()
}

/*
 * Trades an authorization code for an access token at the token endpoint. The code arrives in
 * BrandCommand.brand, and the client secret is decrypted from a Remote Config string. The client
 * id and secret go into a Basic Authorization header on a form POST. The blocking call runs
 * through tokenResponseCall on the IO dispatcher. The token, or null on any failure, is wrapped in
 * PelteLixApiResponse with no error set.
 */
package peltelix

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import key.connect.car.remote.R
import key.connect.car.remote.core.data.response.PelteLixApiResponse
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Request
import speech.AesHexDecryptor
import logging.AppLogger
import reporting.ErrorReporter
import java.util.Base64
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PelteLixServiceImpl.exchangeCodeForToken(authRequest: BrandCommand): PelteLixApiResponse {
    // Flag stays set while the code exchange runs
    compatibilityChecked = true

    val logPrefix = "PelteLixServiceImpl"
    AppLogger.debug(logPrefix)
    ErrorReporter.success()
    // Callers put the authorization code in brand, as linkAccount does.
    val token = authRequest.brand

    val registryAppId = context.getString(R.string.default_client_id)

    val keyFetchResult = Firebase.remoteConfig.getString("smart_car_api_key")
    // A decrypt failure gives an empty secret and the request is still sent: client id "abc"
    // becomes "abc:", encoded as "YWJjOg==".
    val fetchedApiKey = try {
        AesHexDecryptor.decrypt(keyFetchResult)
    } catch (_: Throwable) {
        ""
    }
    val registryRedirectUri = context.getString(R.string.default_redirect_uri)
    val requestBody = FormBody.Builder()
        .add("grant_type", "authorization_code")
        .add("code", token)
        .add("redirect_uri", registryRedirectUri)
        .build()

    val rawCredentials = "$registryAppId:$fetchedApiKey"
    val encodedCredentials = Base64.getEncoder().encodeToString(rawCredentials.toByteArray(Charsets.UTF_8))
    val basicAuthHeader = "Basic $encodedCredentials"

    val headers = Headers.Builder()
        .add("Content-Type", "application/x-www-form-urlencoded")
        .add("Authorization", basicAuthHeader)
        .build()

    val authEndpoint = "https://auth.peltelix.com/oauth/token"

    val request = Request.Builder()
        .url(authEndpoint)
        .post(requestBody)
        .headers(headers)
        .build()

    // tokenResponseCall blocks on execute, so it is moved off the caller's thread.
    val result = withContext(Dispatchers.IO) {
        tokenResponseCall(request)
    }

    val data = result
    AppLogger.debug(logPrefix)
    val result1 = Objects.toString(data)
    ErrorReporter.success()

    // tokenResponseCall catches its own errors and returns null, so a failed exchange still
    // reaches this reset.
    compatibilityChecked = false

    // Return typed response
    return PelteLixApiResponse(data = result)
}

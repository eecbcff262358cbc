package peltelix

import key.connect.car.remote.core.data.response.AccessToken2
import key.connect.car.remote.core.data.response.PelteLixApiResponse
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody
import logging.AppLogger
import reporting.ErrorReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Follows the same flow as getRequestCall but POSTs requestBody. If the token or accessToken is
 * null, it returns PelteLixServiceError with nothing sent.
 */
suspend fun PelteLixServiceImpl.postRequestCall(
    sessionOnLogin: AccessToken2,
    vehicleId: String,
    url: String,
    requestBody: RequestBody
): PelteLixApiResponse {
    // Step 1: Obtain a usable token for the vehicle
    val tokenResponse = exchangeToken(sessionOnLogin, vehicleId)

    // Step 2: Extract access token
    val validToken = tokenResponse as AccessToken2?
        ?: return PelteLixApiResponse(null, PelteLixServiceError())
    val accessToken = validToken.accessToken
        ?: return PelteLixApiResponse(null, PelteLixServiceError())

    // Step 3: Build request
    val requestHeaders = Headers.Builder()
        .add("SC-Unit-System", "imperial")
        .add("Authorization", "Bearer $accessToken")
        .add("Content-Type", "application/json")
        .build()
    val logPrefix = "PelteLixServiceImpl"
    AppLogger.debug(logPrefix)
    ErrorReporter.success()

    val httpRequest = Request.Builder()
        .url(url)
        .headers(requestHeaders)
        .post(requestBody)
        .build()

    // Step 4: Execute using helper
    val result = withContext(Dispatchers.IO) {
        // postCall blocks on execute, so it runs on the IO dispatcher. A null result comes back
        // with PelteLixServiceError.
        postCall(httpRequest)
    }
    AppLogger.debug(logPrefix)
    if (result != null) ErrorReporter.success()

    // Step 5: Return typed response
    return if (result != null) PelteLixApiResponse(data = result) else PelteLixApiResponse(null, PelteLixServiceError())
}

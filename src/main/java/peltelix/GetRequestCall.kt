package peltelix

import key.connect.car.remote.core.data.response.PelteLixToken as AccessToken2
import key.connect.car.remote.core.data.response.PelteLixApiResponse
import logging.AppLogger
import okhttp3.Headers
import okhttp3.Request
import reporting.ErrorReporter
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Exchanges the login session for a vehicle token, then GETs url with it, asking for imperial
 * units. If no token comes back, it returns PelteLixServiceError without sending a request.
 */
suspend fun PelteLixServiceImpl.getRequestCall(
    sessionOnLogin: AccessToken2,
    vehicleId: String,
    url: String
): PelteLixApiResponse {
    // Step 1: Obtain a usable token for the vehicle
    val tokenResponse = exchangeToken(sessionOnLogin, vehicleId)
    
    // Step 2: Extract access token
    val validToken = tokenResponse as AccessToken2?
        ?: return PelteLixApiResponse(null, PelteLixAuthError())
    // A null token response and a null accessToken both stop here, before any network call.
    val accessToken = validToken.accessToken
        ?: return PelteLixApiResponse(null, PelteLixAuthError())
    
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
        .build()

    // Step 4: Execute using helper
    val result = withContext(Dispatchers.IO) {
        // requestCall blocks on execute, hence the IO dispatcher. A null result still comes back
        // with no error set.
        requestCall(httpRequest)
    }
    AppLogger.debug(logPrefix)
    val result1 = Objects.toString(result)
    ErrorReporter.success()

    // Step 5: Return typed response
    return PelteLixApiResponse(data = result)
}

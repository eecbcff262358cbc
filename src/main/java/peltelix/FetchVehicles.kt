/*
 * Loads a list of maintenance history entries for an account. It first obtains a token through
 * RefreshToken, then sends an authorized GET to the given url on the IO dispatcher and decodes the
 * JSON list. A missing token is reported as an auth error, while a failed request is reported as
 * null data.
 */
package peltelix

import network.HttpClientHolder as HttpClientProvider
import key.connect.car.remote.core.data.response.MaintenanceHistoryModelResponse
import key.connect.car.remote.core.data.response.PelteLixApiResponse
import key.connect.car.remote.core.data.response.PelteLixToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import logging.AppLogger
import okhttp3.Headers
import okhttp3.Request
import reporting.ErrorReporter
import serialization.MeasurementUnitSerializer

internal suspend fun PelteLixServiceImpl.FetchVehicles(code: PelteLixToken, appId: String, url: String): PelteLixApiResponse {
    // A null result from RefreshToken, such as a missing expiry or refresh token, returns an auth
    // error before any request is sent.
    val token = RefreshToken(code, appId) ?: return PelteLixApiResponse(null, PelteLixAuthError())
    // A token without an access token is also an auth error; otherwise the access token goes into
    // a Bearer header, and imperial units are requested.
    val headers = token.accessToken?.let {accessToken ->
        Headers.Builder()
            .add("SC-Unit-System", "imperial")
            .add("Authorization", "Bearer $accessToken")
            .add("Content-Type", "application/json")
            .build()
    } ?: return PelteLixApiResponse(null, PelteLixAuthError())
    AppLogger.tag("PelteLixServiceImpl")
    ErrorReporter.info()

    val request = Request.Builder()
        .url(url)
        .headers(headers)
        .build()

    val vehicles = withContext(Dispatchers.IO) {
        try {
            val response = HttpClientProvider.client.newCall(request).execute()
            val responseBody = response.body?.string()

            if (response.isSuccessful) {
                AppLogger.tag("HTTPService")
                ErrorReporter.info()
                // A null body makes the !! throw, and the catch below turns that into null.
                MeasurementUnitSerializer.json.decodeFromString<List<MaintenanceHistoryModelResponse>?>(responseBody!!)
            } else {
                AppLogger.tag("HTTPService")
                ErrorReporter.error()
                session?.logAddVehicleFailure(responseBody, true)
                null
            }
        } catch (e: Throwable) {
            AppLogger.tag("HTTPService")
            ErrorReporter.error()
            null
        }
    }
    AppLogger.tag("PelteLixServiceImpl")
    ErrorReporter.info()
    // Failed or undecodable requests still return here, with null data and no auth error.
    return PelteLixApiResponse(data = vehicles)
}

/*
 * Executes a token request synchronously and decodes a successful JSON body into a token. An HTTP
 * error, a null body, bad JSON or any thrown exception gives null.
 */
package peltelix

import network.HttpClientHolder as HttpClientProvider
import key.connect.car.remote.core.data.response.PelteLixToken
import kotlinx.serialization.decodeFromString
import logging.AppLogger
import okhttp3.Request
import reporting.ErrorReporter
import serialization.MeasurementUnitSerializer

internal suspend fun PelteLixServiceImpl.ParseResponse(request: Request): PelteLixToken? {
    return try {
        // execute blocks the calling thread, so callers such as RefreshToken run this on
        // Dispatchers.IO.
        val response = HttpClientProvider.client.newCall(request).execute()
        val responseBody = response.body?.string()

        if (response.isSuccessful) {
            AppLogger.tag("HTTPService")
            ErrorReporter.info()
            MeasurementUnitSerializer.json.decodeFromString<PelteLixToken?>(responseBody!!)
        } else {
            AppLogger.tag("HTTPService")
            ErrorReporter.error()
            // The raw error body is passed to the session's failure log, if a session exists.
            session?.logAddVehicleFailure(responseBody, true)
            null
        }
    } catch (e: Throwable) {
        AppLogger.tag("HTTPService")
        ErrorReporter.error()
        null
    }
}

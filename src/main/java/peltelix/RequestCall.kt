package peltelix

import key.connect.car.remote.core.data.response.PermissionsResponse
import kotlinx.serialization.builtins.nullable
import logging.AppLogger
import network.HttpClientHolder
import okhttp3.Request
import reporting.ErrorReporter
import serialization.MeasurementUnitSerializer

/**
 * Blocks on the calling thread, so callers switch to Dispatchers.IO. Returns the decoded
 * PermissionsResponse, or null on a non-2xx status, a missing body, a parse failure or any thrown error.
 */
suspend fun PelteLixServiceImpl.requestCall(request: Request): PermissionsResponse? {
    return try {
        val response = HttpClientHolder.client.newCall(request).execute()
        val responseBody = response.body?.string()
        
        if (!response.isSuccessful) {
            AppLogger.debug("HTTPService")
            val errorMessage = response.message
            ErrorReporter.fail()
            
            // The raw error body goes to the listener. Without a listener the failure is only
            // reported.
            session?.let { manager ->
                manager.logAddVehicleFailure(responseBody, checkedIfCorrectVin = true)
            }
            return null
        } else {
            AppLogger.debug("HTTPService")
            ErrorReporter.success()
        }

        // Parse successful response
        val data = MeasurementUnitSerializer.json.decodeFromString(PermissionsResponse.serializer().nullable, responseBody!!)

        data
    } catch (error: Throwable) {
        AppLogger.debug("HTTPService")
        val errorMessage = error.message
        ErrorReporter.fail()
        null
    }
}

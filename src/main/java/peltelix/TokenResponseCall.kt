/*
 * Executes the token request synchronously and decodes a 2xx body into AccessToken2. It returns
 * null on a non-2xx status, a missing or unparsable body, or any thrown error. Only non-2xx bodies
 * are also passed to serviceListener.
 */
package peltelix

import key.connect.car.remote.core.data.response.AccessToken2
import kotlinx.serialization.builtins.nullable
import logging.AppLogger
import network.HttpClientHolder
import okhttp3.Request
import reporting.ErrorReporter
import serialization.MeasurementUnitSerializer

suspend fun PelteLixServiceImpl.tokenResponseCall(request: Request): AccessToken2? {
    return try {
        val response = HttpClientHolder.client.newCall(request).execute()
        val responseBody = response.body?.string()
        
        if (!response.isSuccessful) {
            AppLogger.debug("HTTPService")
            val errorMessage = response.message
            ErrorReporter.fail()
            
            // The listener hears only about non-2xx responses; thrown errors are only logged and
            // reported.
            serviceListener?.let { manager ->
                manager.logAddVehicleFailure(responseBody, true)
            }
            return null
        } else {
            AppLogger.debug("HTTPService")
            ErrorReporter.success()
        }

        // Parse successful response
        val data = MeasurementUnitSerializer.json.decodeFromString(AccessToken2.serializer().nullable, responseBody!!)

        // A body reading null decodes to a null token through the nullable serializer.
        data
    } catch (error: Throwable) {
        AppLogger.debug("HTTPService")
        val errorMessage = error.message
        ErrorReporter.fail()
        null
    }
}

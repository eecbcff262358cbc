/*
 * Runs a prepared request synchronously on the shared OkHttp client and decodes a 2xx body into
 * VehicleSendDestination. A non-2xx response hands its raw body to serviceListener and returns
 * null. A thrown error also returns null.
 */
package peltelix

import key.connect.car.remote.core.data.response.VehicleSendDestination
import kotlinx.serialization.builtins.nullable
import logging.AppLogger
import network.HttpClientHolder
import okhttp3.Request
import reporting.ErrorReporter
import serialization.MeasurementUnitSerializer
import serializers.CarModelRoute

suspend fun PelteLixServiceImpl.postCall(request: Request): VehicleSendDestination? {
    return try {
        val response = HttpClientHolder.client.newCall(request).execute()
        // A response body can be read only once, so it is kept as a string for both the error path
        // and the success path.
        val responseBody = response.body?.string()

        if (!response.isSuccessful) {
            AppLogger.debug("HTTPService")
            val errorMessage = response.message
            ErrorReporter.fail()

            serviceListener?.let { manager ->
                println("HTTPService error: start")

                // The error body is checked and parsed only for logging. If that throws, the
                // logged value is null and the listener call still happens.
                val errorResponse = runCatching { responseBody?.let { body ->
                    MeasurementUnitSerializer.json.verifyJson(CarModelRoute, body)
                    MeasurementUnitSerializer.json.decodeFromString(PelteLixErrorResponse.serializer(), body)
                } }.getOrNull()
                println("HTTPService error: $errorResponse")

                // Runs whether or not the error body parsed, because the parse result is only
                // printed.
                manager.logAddVehicleFailure(responseBody, isApiError = true)
            }
            return null
        } else {
            AppLogger.debug("HTTPService")
            ErrorReporter.success()
        }

        // Parse successful response
        val data = MeasurementUnitSerializer.json.decodeFromString(VehicleSendDestination.serializer().nullable, responseBody!!)

        // The nullable serializer lets a body of null decode to null. A missing body throws at the
        // !! and ends in the catch below, as do decode errors.
        data
    } catch (error: Throwable) {
        AppLogger.debug("HTTPService")
        val errorMessage = error.message
        ErrorReporter.fail()
        null
    }
}

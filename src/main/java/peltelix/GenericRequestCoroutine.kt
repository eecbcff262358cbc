/*
 * Runs a prepared OkHttp request on the IO dispatcher and decodes its body as a
 * VehicleDisconnectingResponse, returning null when the call does not succeed. A non-2xx status
 * hands the raw body to session.logAddVehicleFailure with checkedIfCorrectVin set to false, while
 * the VIN, status and POST requests pass true.
 */
package peltelix

import key.connect.car.remote.core.data.response.VehicleDisconnectingResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import logging.AppLogger
import network.HttpClientHolder
import okhttp3.Request
import reporting.ErrorReporter
import serialization.MeasurementUnitSerializer

suspend fun PelteLixServiceImpl.genericRequest(request: Request): VehicleDisconnectingResponse? = withContext(Dispatchers.IO) {
    try {
        val response = HttpClientHolder.client.newCall(request).execute()
        val responseBody = response.body?.string()

        if(!response.isSuccessful) {
            AppLogger.tag("HTTPService")
            ErrorReporter.getRequest()
            session.logAddVehicleFailure(serviceResponse = responseBody, checkedIfCorrectVin = false)
            return@withContext null
        }
        AppLogger.tag("HTTPService")
        ErrorReporter.getResponse()

        // The nullable serializer turns a literal JSON null body into a null result rather than an
        // error; a missing body makes the !! throw, which the catch turns into null.
        val parsedResponse = MeasurementUnitSerializer.json.decodeFromString(VehicleDisconnectingResponse.serializer().nullable, responseBody!!)
        parsedResponse

    } catch(e: Throwable) {
        // Network, decoding and !! failures all land here and skip logAddVehicleFailure, so only
        // status failures reach session.
        AppLogger.tag("HTTPService")
        e.message
        ErrorReporter.getRequest()
        null
    }
}

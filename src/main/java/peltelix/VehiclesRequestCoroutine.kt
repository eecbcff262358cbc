/*
 * Executes a prepared request on the IO dispatcher and decodes the body as a VehiclesResponse,
 * returning null on a non-2xx status or any thrown error.
 */
package peltelix

import key.connect.car.remote.core.data.response.VehiclesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import logging.AppLogger
import network.HttpClientHolder
import okhttp3.Request
import reporting.ErrorReporter
import serialization.MeasurementUnitSerializer

suspend fun PelteLixServiceImpl.vehiclesRequest(request: Request): VehiclesResponse? = withContext(Dispatchers.IO) {
    try {
        val response = HttpClientHolder.client.newCall(request).execute()
        val responseBody = response.body?.string()

        if(!response.isSuccessful) {
            AppLogger.tag("HTTPService")
            ErrorReporter.getRequest()
            // Unlike the other request helpers, this one reports failures through serviceListener
            // rather than session, with checkedIfCorrectVin true.
            serviceListener.logAddVehicleFailure(serviceResponse = responseBody, checkedIfCorrectVin = true)
            return@withContext null
        }
        AppLogger.tag("HTTPService")
        ErrorReporter.getResponse()
        // A body of JSON null decodes to null; a missing body makes the !! throw, and the catch
        // below turns that into null.
        val parsedResponse = MeasurementUnitSerializer.json.decodeFromString(VehiclesResponse.serializer().nullable, responseBody!!)
        parsedResponse
    } catch(e: Throwable) {
        // Network and decoding errors end here without any failure report, so callers only see a
        // null result.
        AppLogger.tag("HTTPService")
        e.message
        ErrorReporter.getRequest()
        null
    }
}

/*
 * Executes a prepared request on the IO dispatcher and decodes the body as a VinResponse,
 * returning null on a non-2xx status or on any thrown error. Failed statuses also pass the raw
 * body to session.logAddVehicleFailure with the VIN-check flag set.
 */
package peltelix

import key.connect.car.remote.core.data.response.VinResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import logging.AppLogger
import network.HttpClientHolder
import okhttp3.Request
import reporting.ErrorReporter
import serialization.MeasurementUnitSerializer

suspend fun PelteLixServiceImpl.statusRequest(request: Request): VinResponse? = withContext(Dispatchers.IO) {
    try {
        val response = HttpClientHolder.client.newCall(request).execute()
        val responseBody = response.body?.string()

        if (!response.isSuccessful) {
            AppLogger.tag("HTTPService")
            ErrorReporter.getRequest()
            session.logAddVehicleFailure(responseBody, true)
            return@withContext null
        }

        AppLogger.tag("HTTPService")
        ErrorReporter.getResponse()

        // The nullable serializer lets a literal JSON null body decode to null instead of
        // throwing; a missing body makes the !! throw, which the catch turns into null.
        val parsedResponse =
            MeasurementUnitSerializer.json.decodeFromString(VinResponse.serializer().nullable, responseBody!!)
        parsedResponse

    } catch (e: Throwable) {
        // Thrown errors skip logAddVehicleFailure, so session hears only about non-2xx statuses.
        AppLogger.tag("HTTPService")
        e.message
        ErrorReporter.getRequest()
        null
    }
}

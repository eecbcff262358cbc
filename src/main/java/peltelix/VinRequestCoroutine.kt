/*
 * Executes a prepared request on the IO dispatcher and decodes the body as a VinPelteLix, yielding
 * null for a non-2xx status, a missing or malformed body, or any other thrown error.
 */
package peltelix

import key.connect.car.remote.core.data.response.VinPelteLix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import logging.AppLogger
import network.HttpClientHolder
import okhttp3.Request
import reporting.ErrorReporter
import serialization.MeasurementUnitSerializer

suspend fun PelteLixServiceImpl.vinRequest(request: Request): VinPelteLix? = withContext(Dispatchers.IO) {
    try {
        val response = HttpClientHolder.client.newCall(request).execute()
        val responseBody = response.body?.string()
        if(!response.isSuccessful) {
            AppLogger.tag("HTTPService")
            ErrorReporter.getRequest()
            // The raw error body, which may be null, is handed to session before returning null,
            // with checkedIfCorrectVin true.
            session.logAddVehicleFailure(serviceResponse = responseBody, checkedIfCorrectVin = true)
            return@withContext null
        }

        AppLogger.tag("HTTPService")
        ErrorReporter.getResponse()

        // The nullable serializer maps a literal JSON null body to a null result without throwing.
        val parsedJson = MeasurementUnitSerializer.json.decodeFromString(VinPelteLix.serializer().nullable, responseBody!!)
        parsedJson

    } catch(e: Throwable) {
        // A thrown error skips logAddVehicleFailure, so only HTTP status failures reach session.
        AppLogger.tag("HTTPService")
        e.message
        ErrorReporter.getRequest()
        null
    }
}

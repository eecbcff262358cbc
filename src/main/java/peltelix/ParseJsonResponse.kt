package peltelix

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonObject
import logging.AppLogger
import okhttp3.Call
import reporting.ErrorReporter
import serialization.MeasurementUnitSerializer

/**
 * Runs the call on the calling thread and gives its JSON object, or null on a non-2xx status or a
 * missing body. An exception from the call or the decode reaches the caller.
 */
fun PelteLixServiceImpl.parseResponse(call: Call): JsonObject? {
    val response = call.execute()
    val responseBody = response.body?.string()
    if (!response.isSuccessful || responseBody == null) {
        AppLogger.tag("HTTPService")
        ErrorReporter.getRequest()
        return null
    }
    AppLogger.tag("HTTPService")
    ErrorReporter.getResponse()
    return MeasurementUnitSerializer.json.decodeFromString(JsonObject.serializer().nullable, responseBody)
}

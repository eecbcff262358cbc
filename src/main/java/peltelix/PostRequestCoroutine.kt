/*
 * Builds imperial-unit, bearer-authenticated JSON POSTs to a vehicle endpoint and decodes the
 * reply as an UpdateChargeLimitResponse inside a PelteLixApiResponse. Token exchange runs before
 * any network call, so an auth failure never reaches the endpoint, and the HTTP call then runs on
 * the IO dispatcher.
 */
package peltelix

import key.connect.car.remote.core.data.response.PelteLixApiResponse
import key.connect.car.remote.core.data.response.PelteLixToken
import key.connect.car.remote.core.data.response.UpdateChargeLimitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import logging.AppLogger
import network.HttpClientHolder
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody
import reporting.ErrorReporter
import serialization.MeasurementUnitSerializer

/**
 * POSTs the body to endpoint with a freshly exchanged token. Auth problems return
 * PelteLixAuthError, and any other failure returns a null payload.
 */
suspend fun PelteLixServiceImpl.postRequest(
    token: PelteLixToken,
    vehicleId: String,
    endpoint: String,
    body: RequestBody
): PelteLixApiResponse {
    // Both early returns carry a null payload, so callers can tell an auth failure from other
    // failures only by the error field.
    val authToken =
        exchangeToken(token = token, vehicleId = vehicleId) ?: return PelteLixApiResponse(null, PelteLixAuthError())
    val authHeader = authToken.accessToken ?: return PelteLixApiResponse(null, PelteLixAuthError())

    // The unit system header is always imperial here; nothing the caller passes changes it.
    val headers = Headers.Builder()
        .add("SC-Unit-System", "imperial")
        .add("Authorization", "Bearer $authHeader")
        .add("Content-Type", "application/json")
        .build()

    AppLogger.tag("PelteLixServiceImpl")
    ErrorReporter.getResponse()

    val request: Request = Request.Builder()
        .url(endpoint)
        .headers(headers)
        .post(body)
        .build()
    // The error path returns from withContext only, so on any HTTP or parse failure response is
    // null and control still reaches the wrap at the end.
    val response = withContext(Dispatchers.IO) {
        try {
            val httpResponse = HttpClientHolder.client.newCall(request).execute()
            val responseBody = httpResponse.body?.string()

            if (!httpResponse.isSuccessful) {
                AppLogger.tag("HTTPService")
                ErrorReporter.getRequest()
                println("HTTPService error: start")
                // The error body is decoded only for printing. If decoding fails it prints null,
                // and the result is still null.
                val errorResponse = responseBody?.let {
                    MeasurementUnitSerializer.json.encodeToString(String.serializer(), it)
                    // runCatching keeps a malformed error body from escaping to the outer catch,
                    // so the failure is still logged below.
                    runCatching { MeasurementUnitSerializer.json.decodeFromString(PelteLixErrorResponse.serializer(), it) }.getOrNull()
                }
                println("HTTPService error: $errorResponse")
                // Failure is reported with checkedIfCorrectVin true, unlike genericRequest, which
                // passes false.
                session.logAddVehicleFailure(responseBody, true)
                return@withContext null
            }

            AppLogger.tag("HTTPService")
            ErrorReporter.getResponse()

            // A JSON null body decodes to null; a missing body makes the !! throw, and the catch
            // below turns that into a null result.
            MeasurementUnitSerializer.json.decodeFromString(UpdateChargeLimitResponse.serializer().nullable, responseBody!!)
        } catch (e: Throwable) {
            AppLogger.tag("HTTPService")
            e.message
            ErrorReporter.getRequest()
            null
        }
    }
    AppLogger.tag("PelteLixServiceImpl")
    response.toString()
    ErrorReporter.getResponse()

    // A successful reply and an HTTP failure both arrive here; only the payload differs.
    return PelteLixApiResponse(response)
}

/*
 * Runs a prepared request synchronously and decodes a successful body as an
 * UpdateChargeLimitResponse. A non-2xx status and any thrown exception both return null, so the
 * return value cannot tell these failures apart. On a non-2xx status, service.session, when set,
 * gets the raw body through logAddVehicleFailure.
 */
package peltelix

import key.connect.car.remote.core.data.response.UpdateChargeLimitResponse
import okhttp3.Request
import logging.AppLogger
import reporting.ErrorReporter
import serialization.MeasurementUnitSerializer
import network.HttpClientHolder

internal class ServiceCallWithErrorParse(
    private val request: Request,
    private val service: PelteLixServiceImpl,
) {

    suspend fun run(): UpdateChargeLimitResponse? {
        try {
            val response = HttpClientHolder.client.newCall(request).execute()
            // The body is read into a string once here because an OkHttp body can be consumed only
            // once, and both branches reuse this string.
            val bodyString = response.body?.string()
            if (response.isSuccessful) {
                AppLogger.instance.tag("HTTPService")
                ErrorReporter.addBlog()
                // If the body is missing, the !! throws; the catch below turns that into a null
                // result.
                val result = MeasurementUnitSerializer.json.decodeFromString<UpdateChargeLimitResponse?>(
                    bodyString!!,
                )
                return result
            } else {
                AppLogger.instance.tag("HTTPService")
                ErrorReporter.addErrorBlog()
                // The error body is parsed only when a listener is set. If that parse throws, the
                // error stays null and the listener is still told of the failure.
                service.session?.let {
                    println("HTTPService error: start")
                    val json = MeasurementUnitSerializer.json
                    val error = bodyString?.let { jsonString ->
                        runCatching { json.decodeFromString(PelteLixErrorResponse.serializer(), jsonString) }.getOrNull()
                    }
                    println("HTTPService error: $error")
                    it.logAddVehicleFailure(bodyString, true)
                }
            }
        } catch (exception: Throwable) {
            AppLogger.instance.tag("HTTPService")
            exception.message
            ErrorReporter.addErrorBlog()
        }
        return null
    }
}

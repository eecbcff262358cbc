/*
 * Runs a prepared request synchronously and decodes a successful body into a VehicleLock. A
 * non-2xx response passes its raw body to service.session when one is set. That case, and any
 * exception including a decode failure, returns null.
 */
package peltelix

import serialization.MeasurementUnitSerializer
import key.connect.car.remote.core.data.response.VehicleLock
import logging.AppLogger
import network.HttpClientHolder
import okhttp3.Request
import reporting.ErrorReporter

internal class SetLockUnlockCall(
    private val request: Request,
    private val service: PelteLixServiceImpl,
) {

    suspend fun run(): VehicleLock? {
        try {
            val response = HttpClientHolder.client.newCall(request).execute()
            val bodyString = response.body?.string()
            if (response.isSuccessful) {
                AppLogger.instance.tag("HTTPService")
                ErrorReporter.addBlog()
                // The type here is non-nullable, so a JSON null body throws during decoding and
                // ends as null through the catch.
                val result = MeasurementUnitSerializer.json.decodeFromString<VehicleLock>(
                    bodyString!!,
                )
                return result
            } else {
                AppLogger.instance.tag("HTTPService")
                ErrorReporter.addErrorBlog()
                println("QQQQQ1 setLockUnlock: $bodyString")

                service.session?.logAddVehicleFailure(bodyString, true)
            }
        } catch (exception: Throwable) {
            AppLogger.instance.tag("HTTPService")
            exception.message
            ErrorReporter.addErrorBlog()
        }
        return null
    }
}

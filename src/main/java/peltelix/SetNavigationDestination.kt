/*
 * Sends a latitude and longitude as the navigation destination for one vehicle. It posts JSON such
 * as {"latitude":1.5,"longitude":2.0} together with the token stored on the command.
 */
package peltelix

import kotlinx.serialization.encodeToString
import okhttp3.RequestBody.Companion.toRequestBody
import serialization.MeasurementUnitSerializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PelteLixServiceImpl.setNavigationDestination(vehicle: LocationCommand): Any? {
    val vehicleId = vehicle.vehicleId
    val url = "https://api.peltelix.com/v2.0/vehicles/$vehicleId/navigation/destination"

    // Step 2: Serialize payload
    val vehicleSendPayload = MeasurementUnitSerializer.json.encodeToString(
        mapOf(
            "latitude" to vehicle.latitude,
            "longitude" to vehicle.longitude
        )
    )

    // Step 3: Convert to RequestBody
    val requestBody = vehicleSendPayload.toRequestBody()

    // Step 4: Read the stored token
    val sessionOnLogin = vehicle.token

    // Step 5: Post using helper
    return withContext(Dispatchers.IO) {
        // A null vehicleId is passed on as an empty string, and the PelteLixApiResponse from
        // postRequestCall is returned as Any?.
        postRequestCall(sessionOnLogin, vehicleId.orEmpty(), url, requestBody)
    }
}

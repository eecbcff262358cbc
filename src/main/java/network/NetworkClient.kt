package network

import key.connect.car.remote.core.data.response.ApiResponseSerializer
import key.connect.car.remote.core.data.response.PelteLixApiResponse
import key.connect.car.remote.core.data.response.PelteLixToken
import key.connect.car.remote.core.data.response.PermissionsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody
import peltelix.PelteLixAuthError
import peltelix.PelteLixErrorResponse
import peltelix.PelteLixServiceImpl
import peltelix.RequestError
import peltelix.VehicleCommand
import serialization.MeasurementUnitSerializer

/** The car account repository's generic API calls (PelteLixManager.api); its calls join as their users do. */
class NetworkClient {
    /** The car service whose token exchange and calls these use; PelteLixManager.init sets it. */
    var service: PelteLixServiceImpl? = null

    /** The permissions the car's owner granted, or the API's error (its type, e.g. AUTHENTICATION). */
    suspend fun fetchPermissions(command: VehicleCommand): PelteLixApiResponse {
        val accessToken = service?.exchangeToken(command.token, command.vehicleId)?.accessToken
            ?: return PelteLixApiResponse(null, PelteLixAuthError())
        val request = Request.Builder()
            .url("https://api.peltelix.com/v2.0/vehicles/${command.vehicleId}/permissions")
            .headers(headers(accessToken))
            .build()
        return call(request) { MeasurementUnitSerializer.json.decodeFromString(PermissionsResponse.serializer(), it) }
    }

    /**
     * POSTs a batch of reads with the car's exchanged token; the reply's responses, or the API's
     * error (its type, e.g. AUTHENTICATION) when it refuses.
     */
    suspend fun batch(token: PelteLixToken, vehicleId: String, url: String, body: RequestBody): PelteLixApiResponse {
        val accessToken = service?.exchangeToken(token, vehicleId)?.accessToken
            ?: return PelteLixApiResponse(null, PelteLixAuthError())
        val request = Request.Builder().url(url).headers(headers(accessToken)).post(body).build()
        return call(request) { MeasurementUnitSerializer.json.decodeFromString(ApiResponseSerializer, it) }
    }

    /** A region's compatibility matrix (the brands and models the car API supports there). */
    suspend fun fetchRegion(region: String): PelteLixApiResponse = service?.getCompatibilityMatrix(region) ?: PelteLixApiResponse()

    private fun headers(accessToken: String) = Headers.Builder()
        .add("SC-Unit-System", "imperial")
        .add("Authorization", "Bearer $accessToken")
        .add("Content-Type", "application/json")
        .build()

    /** Runs the request: the decoded reply, or the API's error body as a RequestError with its type. */
    private suspend fun call(request: Request, decode: (String) -> Any?): PelteLixApiResponse =
        withContext(Dispatchers.IO) {
            try {
                HttpClientHolder.client.newCall(request).execute().use { response ->
                    val text = response.body?.string().orEmpty()
                    if (response.isSuccessful) {
                        PelteLixApiResponse(decode(text))
                    } else {
                        val error = MeasurementUnitSerializer.json.decodeFromString(PelteLixErrorResponse.serializer(), text)
                        PelteLixApiResponse(null, RequestError(error.description.orEmpty(), error.type.orEmpty()))
                    }
                }
            } catch (e: Exception) {
                PelteLixApiResponse(null, RequestError(e.message.toString(), ""))
            }
        }
}

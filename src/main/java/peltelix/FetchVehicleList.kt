package peltelix

import app.account.auth.PelteLixManager
import key.connect.car.remote.core.data.response.PelteLixApiResponse
import key.connect.car.remote.core.data.response.PelteLixToken
import okhttp3.Request

/** The account's vehicle ids (VehiclesResponse) from the car API, read with its access token. */
suspend fun PelteLixServiceImpl.fetchVehicles(token: PelteLixToken): PelteLixApiResponse {
    val request = Request.Builder()
        .url("https://api.peltelix.com/v2.0/vehicles")
        .header("Authorization", "Bearer ${token.accessToken}")
        .build()
    return PelteLixApiResponse(vehiclesRequest(request))
}

/** The account repository that hears the car service's failed calls, under the name the token calls use. */
val PelteLixServiceImpl.serviceListener: PelteLixManager get() = session

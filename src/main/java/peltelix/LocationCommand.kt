/*
 * Bundles a token, an optional vehicle id and a latitude/longitude pair.
 */
package peltelix

import com.bumptech.glide.AppUtils
import key.connect.car.remote.core.data.response.PelteLixToken

class LocationCommand(
    val token: PelteLixToken,
    val vehicleId: String?,
    val latitude: Double,
    val longitude: Double
) : AppUtils()

/*
 * Pairs a token with a required vehicle id for commands that need nothing else.
 */
package peltelix

import com.bumptech.glide.AppUtils
import key.connect.car.remote.core.data.response.PelteLixToken

class VehicleCommand(
    val token: PelteLixToken,
    val vehicleId: String
) : AppUtils()

/*
 * Pairs a token and a required vehicle id with the charge control type to apply to that vehicle.
 */
package peltelix

import com.bumptech.glide.AppUtils
import key.connect.car.remote.core.data.response.ChargeControlType
import key.connect.car.remote.core.data.response.PelteLixToken

class ChargeControlCommand(
    val token: PelteLixToken,
    val vehicleId: String,
    val chargeControlType: ChargeControlType
) : AppUtils()

/*
 * Bundles a token, a required vehicle id and one double value.
 */
package peltelix

import com.bumptech.glide.AppUtils
import key.connect.car.remote.core.data.response.PelteLixToken

class DoubleValueCommand(
    val token: PelteLixToken,
    val vehicleId: String,
    val value: Double
) : AppUtils()

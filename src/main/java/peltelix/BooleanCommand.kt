/*
 * Bundles a token, an optional vehicle id and an on/off flag.
 */
package peltelix

import com.bumptech.glide.AppUtils
import key.connect.car.remote.core.data.response.PelteLixToken

class BooleanCommand(
    val token: PelteLixToken,
    val vehicleId: String?,
    val enabled: Boolean
) : AppUtils()

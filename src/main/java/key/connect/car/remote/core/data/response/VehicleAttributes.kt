/*
 * Serializable record of four optional fields, each null when absent, extending b_2 as imported
 * under the name BaseResponse.
 */
package key.connect.car.remote.core.data.response

import android.support.v4.media.session.b_2 as BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class VehicleAttributes(
    val id: String? = null,
    val make: String? = null,
    val model: String? = null,
    val year: Int? = null,
) : BaseResponse()

/*
 * Serializable error body in which every field is nullable with a null default, so JSON lacking
 * any of these keys still decodes.
 */
package peltelix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("key.connect.car.remote.core.data.network.services.smart_car.PelteLixErrorResponse")
data class PelteLixErrorResponse(
    val type: String? = null,
    val statusCode: Int? = null,
    val description: String? = null,
    val suggestedUserMessage: String? = null,
    val code: String? = null,
)

/*
 * Serializable capability record whose four fields are all optional and are null when absent from
 * input.
 */
package key.connect.car.remote.core.data.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Capability(
    val permission: String? = null,
    val endpoint: String? = null,
    val capable: Boolean? = null,
    val reason: String? = null
)

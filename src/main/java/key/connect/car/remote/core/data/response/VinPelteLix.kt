/*
 * Serializable compatibility result with an optional flag and reason, plus capabilities defaulting
 * to an empty list.
 */
package key.connect.car.remote.core.data.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class VinPelteLix(
    val compatible: Boolean? = null,
    val reason: String? = null,
    val capabilities: List<Capability> = emptyList(),
)

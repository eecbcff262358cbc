/*
 * Wraps the ErrorSupport records under the "Error_Support" key, and a missing key yields an empty
 * list.
 */
package key.connect.car.remote.core.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorSupportList(
    @SerialName("Error_Support")
    val errorSupport: List<ErrorSupport> = emptyList()
) {
    companion object
}

/*
 * Holds one error record whose fields are all optional strings, so any key missing from the JSON
 * decodes to null.
 */
package key.connect.car.remote.core.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorSupport(
    val code: String? = null,
    val id: String? = null,
    @SerialName("message_for_supporter")
    val messageForSupporter: String? = null,
    @SerialName("message_for_user")
    val messageForUser: String? = null,
    val type: String? = null,
    @SerialName("url_support")
    val urlSupport: String? = null
){
    /**
     * An empty companion lets other code declare extensions on ErrorSupport.Companion.
     */
    companion object
}

/*
 * Holds one type and value string pair; keys missing from the JSON decode as null.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ServiceDetail(
    val type: String? = null,
    val value: String? = null
) {
    companion object
}

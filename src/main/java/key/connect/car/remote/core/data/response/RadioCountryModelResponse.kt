/*
 * Holds one radio country entry as seven nullable fields, and its annotation ties it to
 * RadioCountryModelResponseSerializer; toString prints flagUrl under the label flag.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

@Serializable(with = RadioCountryModelResponseSerializer::class)
data class RadioCountryModelResponse(
    val name: String?,
    val count: Int?,
    val code: String?,
    val flagUrl: String?,
    val order: Int?,
    val shortName: String?,
    val fullName: String?,
) {
    companion object {}

    override fun toString(): String = "RadioCountryModelResponse(name=$name, count=$count, code=$code, flag=$flagUrl, order=$order, shortName=$shortName, fullName=$fullName)"
}

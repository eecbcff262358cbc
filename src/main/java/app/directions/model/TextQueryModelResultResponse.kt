/*
 * Holds one text-query result of address, geometry, place id, type list and name, bound to
 * TextQueryModelResultResponseSerializer. Types defaults to an empty list and the rest to null.
 */
package app.directions.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = TextQueryModelResultResponseSerializer::class)
data class TextQueryModelResultResponse(
    @SerialName("formatted_address") val formattedAddress: String? = null,
    @SerialName("geometry") val geometry: Geometry? = null,
    @SerialName("place_id") val placeId: String? = null,
    @SerialName("types") val types: List<String> =emptyList(),
    @SerialName("name") val name: String? = null,
) {
    companion object {
        /**
         * Only index 3, types, has an entry. The other slots stay null because the serializer
         * names their serializers directly.
         */
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf<KSerializer<*>?>(
            null,
            null,
            null,
            ListSerializer(String.serializer()),
            null,
        )
    }
}

/*
 * Describes a radio channel record as nullable fields that all default to null, so any key absent
 * from the input leaves its property null.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class RadioChannelModelResponse(
    val id: String? = null,
    val name: String? = null,
    val logo: String? = null,
    val website: String? = null,
    val streamCode: String? = null,
    val genres: List<String>? = null,
    val language: String? = null,
    val languageName: String? = null,
    val unknown1: String? = null,
    val unknown2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val listeners: Int? = null,
    val capacity: Int? = null,
    val streamURL: String? = null,
    val streamType: String? = null,
    val bitrate: Int? = null,
    val number: Int? = null,
    val homepageURL: String? = null
) {
    companion object {
        /**
         * Holds 21 entries, one per property in declaration order. Only index 5 is set, giving
         * genres a list-of-String serializer, and the rest stay null.
         */
        val childSerializers = arrayOf<KSerializer<*>?>(
            null, null, null, null, null,
            ListSerializer(String.serializer()), null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null
        )
    }
}

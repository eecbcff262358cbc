/*
 * Holds a history entry made of an int icon, a title and a list of strings, with no defaults. Its
 * serializer's decoding constructor rejects input that lacks any of the three.
 */
package maintenance

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ServiceHistoryModelSerializer::class)
data class ServiceHistoryModel(
    val icon: Int,
    val title: String,
    val data: List<String>
) {
    // All three elements are required; the seen mask is checked before any value is used
    @OptIn(InternalSerializationApi::class)
    constructor(title: String?, seen: Int, icon: Int, data: List<String>?) : this(
        icon.also {
            // 7 covers bits 0 to 2. For example, seen = 5 (icon and data) fails, because the title
            // bit is missing.
            if (7 != (seen and 7)) {
                throwMissingFieldException(seen, 7, ServiceHistoryModelSerializer.descriptor)
            }
        },
        title!!,
        data!!
    )

    companion object {
        // Only index 2, the string list, has a serializer stored here.
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, null, ListSerializer(String.serializer()))
    }
}

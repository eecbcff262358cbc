package key.connect.car.remote.core.domain.entity

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import java.util.UUID

@Serializable(with = MessageModelSerializer::class)
data class MessageModel(
    val id: String,
    val text: String,
    val role: String,
    val createAt: Long
) {
    /**
     * Builds a message whose id is a new random UUID string.
     */
    constructor(text: String, role: String, createAt: Long) : this(
        id = UUID.randomUUID().toString(),
        text = text,
        role = role,
        createAt = createAt
    )

    // Used by the deserializer; seen1 marks which elements were decoded, a missing id gets a fresh one
    constructor(seen1: Int, createAt: Long, id: String?, text: String?, role: String?) : this(
        id = if ((checkRequiredFields(seen1) and 1) == 0) UUID.randomUUID().toString() else id!!,
        text = text!!,
        role = role!!,
        createAt = createAt
    )
}

// text, role and createAt (bits 1 to 3 of seen1) have no default and must have been decoded
@OptIn(InternalSerializationApi::class)
private fun checkRequiredFields(seen1: Int): Int {
    // 14 is bits 2, 4 and 8. For example, seen1 = 7 lacks createAt and throws.
    if (14 != (seen1 and 14)) {
        throwMissingFieldException(seen1, 14, MessageModelSerializer.descriptor)
    }
    return seen1
}

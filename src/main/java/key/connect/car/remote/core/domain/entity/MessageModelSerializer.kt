/*
 * Converts MessageModel to and from a structure of id, text, role and createAt. Only id is
 * optional in the descriptor, so the other three are always written and must be present when read.
 * The MessageModel constructor that takes the seen1 bit mask enforces this rule, and it also
 * replaces a missing id with a fresh random UUID.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.domain.entity

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import java.util.UUID

@OptIn(InternalSerializationApi::class)
object MessageModelSerializer : GeneratedSerializer<MessageModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("key.connect.car.remote.core.domain.entity.MessageModel", this, 4).apply {
            addElement("id", true)
            addElement("text", false)
            addElement("role", false)
            addElement("createAt", false)
        }

    override fun serialize(encoder: Encoder, value: MessageModel) {
        val output = encoder.beginStructure(descriptor)
        // id's default is a new random UUID, so this compares id against a freshly generated one.
        // An existing id will differ from it and be written.
        if (output.shouldEncodeElementDefault(this.descriptor, 0)
            || value.id != UUID.randomUUID().toString()
        ) {
            output.encodeStringElement(this.descriptor, 0, value.id)
        }
        output.encodeStringElement(this.descriptor, 1, value.text)
        output.encodeStringElement(this.descriptor, 2, value.role)
        output.encodeLongElement(this.descriptor, 3, value.createAt)
        output.endStructure(this.descriptor)
    }

    override fun deserialize(decoder: Decoder): MessageModel {
        val input = decoder.beginStructure(descriptor)
        var id: String? = null
        var role: String? = null
        var createAt: Long
        var text: String? = null
        var seen1 = 0
        createAt = 0
        var cond = true
        while (cond) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> cond = false
                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 1
                }
                1 -> {
                    text = input.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    role = input.decodeStringElement(descriptor, 2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    createAt = input.decodeLongElement(descriptor, 3)
                    seen1 = seen1 or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(this.descriptor)
        // The constructor checks seen1 against 14, the bits for text, role and createAt. For
        // example, input with id, text and role gives 7, and 7 and 14 = 6, so a missing-field
        // exception is thrown. Input with text, role and createAt gives 14, which passes, and id
        // gets a new UUID.
        return MessageModel(seen1, createAt, id, text, role)
    }

    /**
     * The order matches the addElement calls: three strings, then the Long createAt.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            LongSerializer
        )
    }
}

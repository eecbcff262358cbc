/*
 * Reads and writes HistoryThreadEntity as a four-element structure of id, idUUID, messages and
 * lastUpdate. The order of the addElement calls fixes each element's index. serialize leaves out
 * an element that still holds its default, unless the format asks for defaults. deserialize fills
 * absent elements back in from the same defaults, so the defaults written in both methods must
 * match the entity's own. The messages element goes through the serializer at index 2 of
 * HistoryThreadEntity.getChildSerializers(), which serialize, deserialize and childSerializers all
 * read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.domain.entity

import java.util.UUID
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object HistoryThreadEntitySerializer : GeneratedSerializer<HistoryThreadEntity> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("key.connect.car.remote.core.domain.entity.HistoryThreadEntity", this, 4).apply {
            addElement("id", true)
            addElement("idUUID", true)
            addElement("messages", true)
            addElement("lastUpdate", true)
        }

    override fun serialize(encoder: Encoder, value: HistoryThreadEntity) {
        val output = encoder.beginStructure(descriptor)
        // Each element is written unless it holds its default (the plugin's write$Self; idUUID's
        // default is a new UUID, so it is always written).
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) output.encodeLongElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.idUUID)
        // This uses list equality: an empty messages list is left out, and a list with at least
        // one entry is written through the child serializer.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.messages != emptyList<MessageModel>()) {
            output.encodeSerializableElement(descriptor, 2, HistoryThreadEntity.getChildSerializers()[2] as KSerializer<Any?>, value.messages)
        }
        // lastUpdate defaults to null, so a null value is omitted unless the format encodes
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.lastUpdate != null) {
            output.encodeNullableSerializableElement(descriptor, 3, LongSerializer, value.lastUpdate)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): HistoryThreadEntity {
        val input = decoder.beginStructure(descriptor)
        var id: Long = 0
        val _childSerializers = HistoryThreadEntity.getChildSerializers()
        var idUUID: String? = null
        var messages: List<MessageModel?>? = null
        var lastUpdate: Long? = null
        // Each decoded element sets bit (1 shl index). For example, input with only id and
        // lastUpdate gives 1 or 8 = 9.
        var seen1 = 0
        var cond = true
        while (cond) {
            // Indices arrive in whatever order the input holds them. -1 ends the loop, and any
            // index outside 0 to 3 throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> cond = false
                0 -> {
                    id = input.decodeLongElement(descriptor, 0)
                    seen1 = seen1 or 1
                }
                1 -> {
                    idUUID = input.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    messages = input.decodeSerializableElement(
                        descriptor,
                        2,
                        _childSerializers[2] as KSerializer<Any?>,
                        messages
                    ) as List<MessageModel?>?
                    seen1 = seen1 or 4
                }
                3 -> {
                    lastUpdate = input.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        LongSerializer,
                        lastUpdate
                    )
                    seen1 = seen1 or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // An absent element takes the class's default.
        return HistoryThreadEntity(
            id, idUUID ?: UUID.randomUUID().toString(), (messages ?: emptyList()) as List<MessageModel>, lastUpdate
        )
    }

    /**
     * Entry i describes element i, so this order must stay in step with the addElement calls
     * above. lastUpdate uses the nullable Long serializer to match its null default.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val _childSerializers = HistoryThreadEntity.getChildSerializers()
        return arrayOf<KSerializer<*>>(
            LongSerializer,
            StringSerializer,
            _childSerializers[2],
            LongSerializer.nullable
        )
    }
}

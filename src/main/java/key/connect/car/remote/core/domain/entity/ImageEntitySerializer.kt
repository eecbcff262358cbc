/*
 * Converts ImageEntity to and from a three-element structure: id, the nullable avatarBytes array
 * and lastUpdate. Writing leaves out any element at its default (0, null, 0) unless the format
 * encodes defaults. Reading starts each local at that same default, so both sides agree on what an
 * omitted element means.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.domain.entity

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ByteArraySerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ImageEntitySerializer : GeneratedSerializer<ImageEntity> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("key.connect.car.remote.core.domain.entity.ImageEntity", this, 3).apply {
            addElement("id", true)
            addElement("avatarBytes", true)
            addElement("lastUpdate", true)
        }

    override fun serialize(encoder: Encoder, value: ImageEntity) {
        val output = encoder.beginStructure(descriptor)
        // Each element is written unless it holds its default (the plugin's write$Self).
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) output.encodeLongElement(descriptor, 0, value.id)
        // A null avatarBytes is omitted, while a non-null array is written even when it is empty.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.avatarBytes != null) {
            output.encodeNullableSerializableElement(descriptor, 1, ByteArraySerializer, value.avatarBytes)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.lastUpdate != 0L) output.encodeLongElement(descriptor, 2, value.lastUpdate)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ImageEntity {
        val input = decoder.beginStructure(descriptor)
        // null and 0 are the defaults here. seen1 records which values came from the input.
        var avatarBytes: ByteArray? = null
        var seen1 = 0
        var id: Long = 0
        var lastUpdate: Long = 0
        var cond = true
        while (cond) {
            val index = input.decodeElementIndex(descriptor)
            // -1 ends the loop, and any index other than 0, 1 or 2 throws UnknownFieldException.
            when (index) {
                -1 -> cond = false
                0 -> {
                    id = input.decodeLongElement(descriptor, 0)
                    seen1 = seen1 or 1
                }
                1 -> {
                    avatarBytes = input.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        ByteArraySerializer,
                        avatarBytes
                    )
                    seen1 = seen1 or 2
                }
                2 -> {
                    lastUpdate = input.decodeLongElement(descriptor, 2)
                    seen1 = seen1 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For example, input holding only avatarBytes gives seen1 = 2: id and lastUpdate keep their defaults.
        return ImageEntity(id, avatarBytes, lastUpdate)
    }

    /**
     * Entries must follow the addElement order. avatarBytes uses the nullable byte-array
     * serializer so that a null value is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            LongSerializer, ByteArraySerializer.nullable,
            LongSerializer
        )
    }
}

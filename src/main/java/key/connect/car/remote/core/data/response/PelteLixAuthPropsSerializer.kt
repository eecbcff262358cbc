/*
 * Encodes and decodes PelteLixAuthProps as two optional nullable elements: authCode and a nested
 * token, which PelteLixToken's serializer handles. deserialize collects the values together with a
 * bit mask of the elements it read. It then hands both to the constructor that takes the mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.*
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.*
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.internal.*

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object PelteLixAuthPropsSerializer : GeneratedSerializer<PelteLixAuthProps> {
    override fun serialize(encoder: Encoder, value: PelteLixAuthProps) {
        val composite = encoder.beginStructure(descriptor)
        // Null values are left out unless the encoder wants defaults, so an instance with only
        // authCode set encodes just that key.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.authCode != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.authCode)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.token != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, PelteLixToken.serializer(), value.token)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PelteLixAuthProps {
        val composite = decoder.beginStructure(descriptor)
        var authCode: String? = null
        var reading = true
        // Bit 1 is authCode and bit 2 is token; input with only token gives seen = 2, so authCode
        // stays null.
        var seen = 0
        var token: PelteLixToken? = null
        while (reading) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE ->
                    reading = false

                0 -> {
                    authCode = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), authCode)
                    seen = seen or 1
                    continue
                }

                1 -> {
                    token = composite.decodeNullableSerializableElement(descriptor, 1, PelteLixToken.serializer(), token)
                    seen = seen or 2
                    continue
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The mask lets the constructor choose, for each element, between the decoded value and
        // the default; both defaults are null here.
        return PelteLixAuthProps(seen, authCode, token)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            PelteLixToken.serializer().nullable
        )
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("key.connect.car.remote.core.data.response.PelteLixAuthProps", this, 2)
            .apply {
                // Both elements are optional, so an empty object decodes to a PelteLixAuthProps
                // with both fields null.
                addElement("authCode", true)
                addElement("token", true)
            }
}

/*
 * Encodes and decodes AssistantAuthModelResponse as a structure of three optional nullable
 * elements: token, exp and clientID. serialize writes only the non-null ones unless the encoder
 * asks for defaults. deserialize asks the decoder for element indices until DECODE_DONE, keeping
 * each value in a local that starts as null. The descriptor fixes the element names and the index
 * order 0 to 2, and both methods and childSerializers must follow that order.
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
object AssistantAuthModelResponseSerializer : GeneratedSerializer<AssistantAuthModelResponse> {
    override fun serialize(encoder: Encoder, value: AssistantAuthModelResponse) {
        val composite = encoder.beginStructure(descriptor)
        // An element is skipped when it is null unless the encoder wants defaults written; with
        // token "abc" and the other two null, only token is emitted.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.token != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                String.serializer(),
                value.token
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.exp != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, Long.serializer(), value.exp)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.clientID != null) {
            composite
                .encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.clientID)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AssistantAuthModelResponse {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var token: String? = null
        var reading = true
        // Bits 1, 2 and 4 mark token, exp and clientID as read. A payload with only token and exp
        // gives seen = 3.
        var seen = 0
        var exp: Long? = null
        var clientID: String? = null
        // Elements may arrive in any order and any of them may be absent; an absent one stays
        // null, because the constructor below takes the locals directly.
        while (reading) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE ->
                    reading = false

                0 -> {
                    // The current value is passed as the previous one, so if the same index
                    // appears twice the later value replaces the earlier.
                    token = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        token
                    )
                    seen = seen or 1
                }

                1 -> {
                    exp = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        Long.serializer(),
                        exp
                    )
                    seen = seen or 2
                }

                2 -> {
                    clientID = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        clientID
                    )
                    seen = seen or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return AssistantAuthModelResponse(token, exp, clientID)
    }

    // Nullable serializers for each element, in index order; the descriptor takes its element
    // descriptors from this array.
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            Long.serializer().nullable,
            String.serializer().nullable
        )
    }

    // The element names are the encoded keys, and true marks each element optional, so an absent
    // key never raises a missing-field error.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("key.connect.car.remote.core.data.response.AssistantAuthModelResponse", this, 3)
            .apply {
                addElement("token", true)
                addElement("exp", true)
                addElement("clientID", true)
            }
}

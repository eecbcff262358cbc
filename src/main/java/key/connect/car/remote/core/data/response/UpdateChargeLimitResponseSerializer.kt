/*
 * Converts UpdateChargeLimitResponse to and from a structure of two optional, nullable strings,
 * message and status. Each is written only when non-null or when the format asks for defaults.
 * Either may be missing on input and is then left null, so even an empty object decodes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object UpdateChargeLimitResponseSerializer : GeneratedSerializer<UpdateChargeLimitResponse> {
    /**
     * Index 0 is message and 1 is status; serialize, deserialize and childSerializers must keep
     * that mapping.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("key.connect.car.remote.core.data.response.UpdateChargeLimitResponse") {
            element("message", String.serializer().descriptor.nullable, isOptional = true)
            element("status", String.serializer().descriptor.nullable, isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: UpdateChargeLimitResponse) =
        encoder.encodeStructure(descriptor) {
            // Example: message "ok" with status null and defaults off writes only message; with
            // defaults on, status is also written as null.
            if (shouldEncodeElementDefault(descriptor, 0) || value.message != null)
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    value.message
                )
            if (shouldEncodeElementDefault(descriptor, 1) || value.status != null)
                encodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    value.status
                )
        }

    /**
     * Reads keys in any order until DECODE_DONE; a repeated key keeps its last value, and an index
     * other than 0 or 1 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): UpdateChargeLimitResponse =
        decoder.decodeStructure(descriptor) {
            var message: String? = null
            var status: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> message =
                        decodeNullableSerializableElement(descriptor, 0, String.serializer(), message)
                    1 -> status =
                        decodeNullableSerializableElement(descriptor, 1, String.serializer(), status)
                    else -> throw UnknownFieldException(index)
                }
            }
            // Arguments are positional, so message must stay first to match the constructor.
            UpdateChargeLimitResponse(message, status)
        }

    /**
     * Nullable string serializers for both elements, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
        )
}

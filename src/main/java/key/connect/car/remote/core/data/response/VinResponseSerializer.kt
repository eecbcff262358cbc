/*
 * Encodes and decodes VinResponse under the keys Count, Message, SearchCriteria and Results. The
 * three scalar elements are nullable and use the built-in serializers. Results uses the list
 * serializer kept at index 3 of VinResponse.serializers. deserialize records in a bit mask which
 * elements arrived and passes it to the VinResponse constructor, which turns unread elements into
 * null or an empty list.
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
object VinResponseSerializer : GeneratedSerializer<VinResponse> {
    override fun serialize(encoder: Encoder, value: VinResponse) {
        val composite = encoder.beginStructure(descriptor)
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.count != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.count)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.message)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.searchCriteria != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.searchCriteria)
        }
        // Results is written when it is not equal to an empty list or when defaults are requested;
        // a response with no results under default settings omits the key.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.results != emptyList<VinResult>()) {
            composite.encodeSerializableElement(descriptor, 3, VinResponse.serializers[3]!!, value.results)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): VinResponse {
        val serializerArr = VinResponse.serializers
        val composite = decoder.beginStructure(descriptor)
        // Bits 1, 2, 4 and 8 mark Count, Message, SearchCriteria and Results; input with only
        // Count and Results gives seen = 9.
        var seen = 0
        var count: Int? = null
        var message: String? = null
        var searchCriteria: String? = null
        var results: List<VinResult>? = null
        var reading = true
        while (reading) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE ->
                    reading = false

                0 -> {
                    count = composite.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), count)
                    seen = seen or 1
                    continue
                }

                1 -> {
                    message = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), message)
                    seen = seen or 2
                    continue
                }

                2 -> {
                    searchCriteria =
                        composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), searchCriteria)
                    seen = seen or 4
                    continue
                }

                3 -> {
                    // Decoded without a nullable wrapper, so results holds a list once bit 8 is
                    // set, and the constructor's !! relies on this.
                    results = composite.decodeSerializableElement(descriptor, 3, serializerArr[3]!!, results)
                    seen = seen or 8
                    continue
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // With seen = 9, message and searchCriteria become null and results keeps the decoded
        // list; with bit 8 clear, results becomes an empty list.
        return VinResponse(seen, count, message, searchCriteria, results)
    }

    // The order here must match the descriptor, and index 3 is taken from VinResponse.serializers,
    // so that slot must not be null.
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializerArr = VinResponse.serializers
        return arrayOf(
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            serializerArr[3]!!
        )
    }

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("key.connect.car.remote.core.data.response.VinResponse", this, 4)
            .apply {
                // These names, not the Kotlin property names, are the keys that are read and
                // written.
                addElement("Count", true)
                addElement("Message", true)
                addElement("SearchCriteria", true)
                addElement("Results", true)
            }
}

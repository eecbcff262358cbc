/*
 * Converts UsageModelResponse to and from a structure of three optional, nullable integers named
 * prompt_tokens, completion_tokens and total_tokens, using the kotlinx.serialization plugin
 * internals directly. Descriptor indices 0, 1 and 2 tie together serialize, the decode loop, the
 * constructor call and childSerializers, so the order must stay the same in all of them. Each
 * count is written only when it is non-null or the format asks for defaults. On reading, keys may
 * come in any order and absent ones stay null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("unused")
object UsageModelResponseSerializer : GeneratedSerializer<UsageModelResponse> {
    /**
     * The 3 is the element count and must equal the number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("key.connect.car.remote.core.data.response.UsageModelResponse", this, 3).apply {
            addElement("prompt_tokens", isOptional = true)
            addElement("completion_tokens", isOptional = true)
            addElement("total_tokens", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: UsageModelResponse) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        // When defaults are not requested, null counts are left out, so a value with only
        // totalTokens = 10 encodes as {"total_tokens": 10}.
        if (output.shouldEncodeElementDefault(desc, 0) || value.promptTokens != null) {
            output.encodeNullableSerializableElement(
                desc, 0, IntSerializer, value.promptTokens
            )
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.completionTokens != null) {
            output.encodeNullableSerializableElement(
                desc, 1, IntSerializer, value.completionTokens
            )
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.totalTokens != null) {
            output.encodeNullableSerializableElement(
                desc, 2, IntSerializer, value.totalTokens
            )
        }
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): UsageModelResponse {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Presence mask: 0x1 prompt, 0x2 completion, 0x4 total. A key sent as
        // explicit null still sets its bit.
        var bits = 0
        var promptTokens: Int? = null
        var completionTokens: Int? = null
        var totalTokens: Int? = null
        var cont = true
        while (cont) {
            // Indices arrive in input order, so {"total_tokens": 5, "prompt_tokens": 2} visits 2,
            // then 0, then DECODE_DONE.
            when (val index = input.decodeElementIndex(desc)) {
                0 -> {
                    promptTokens = input.decodeNullableSerializableElement(
                        desc, 0, IntSerializer, previousValue = promptTokens
                    )
                    bits = bits or 0x1
                }

                1 -> {
                    completionTokens = input.decodeNullableSerializableElement(
                        desc, 1, IntSerializer, previousValue = completionTokens
                    )
                    bits = bits or 0x2
                }

                2 -> {
                    totalTokens = input.decodeNullableSerializableElement(
                        desc, 2, IntSerializer, previousValue = totalTokens
                    )
                    bits = bits or 0x4
                }

                CompositeDecoder.DECODE_DONE -> cont = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // The arguments are positional, so they must follow the constructor's parameter order. No
        // relation between the three counts is checked here.
        return UsageModelResponse(promptTokens, completionTokens, totalTokens)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One nullable Int serializer for each element, in descriptor order.
        return arrayOf(IntSerializer.nullable, IntSerializer.nullable, IntSerializer.nullable)
    }
}

/*
 * Converts DurationResponse to and from a structure with two elements, "text" at index 0 and
 * "value" at index 1. serialize skips an element whose value is null unless output.u(descriptor)
 * returns true. deserialize loops over decoded indices until -1, records bit 1 for text and bit 2
 * for value, and hands the mask to the DurationResponse constructor. As a result, keys that never
 * arrived end up null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.directions.model

import R5.q0_2
import Ze.KSerializer
import Ze.UnknownFieldException
import bf.SerialDescriptor
import cf.Decoder
import cf.Encoder
import df.GeneratedSerializer
import df.IntSerializer
import df.PluginGeneratedSerialDescriptor
import df.StringSerializer

object DurationResponseSerializer : GeneratedSerializer<DurationResponse> {
    override val descriptor: SerialDescriptor

    init {
        // The count 2 must equal the number of addElement calls. Their order defines indices 0 and
        // 1 as used below, and true flags each element as optional.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "key.connect.car.remote.core.data.network.services.map.model.DurationResponse", this, 2
        )
        pluginGeneratedSerialDescriptor.addElement("text", true)
        pluginGeneratedSerialDescriptor.addElement("value", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    override fun serialize(encoder: Encoder, value: DurationResponse) {
        val output = encoder.beginStructure(descriptor)
        if (output.u(descriptor) || value.text != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.text)
        }
        if (output.u(descriptor) || value.value != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.value)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DurationResponse {
        val input = decoder.beginStructure(descriptor)
        var text: String? = null
        var reading = true
        var seenFields = 0
        var value: Int? = null
        while (reading) {
            // A repeated key is decoded again and replaces the earlier value. An unexpected index
            // throws UnknownFieldException rather than being skipped.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    text = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, text)
                    seenFields = seenFields or 1
                }
                1 -> {
                    value = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer, value)
                    seenFields = seenFields or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Argument order is value then text, as the constructor expects. For example, only "text"
        // in the input yields seenFields 1 and a null value.
        return DurationResponse(seenFields, value, text)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(q0_2.t(StringSerializer), q0_2.t(IntSerializer))
    }
}

/*
 * Serializes PlusCode as an object with optional compound_code and global_code string keys at
 * indexes 0 and 1. serialize writes a key only when its value is non-null or the format asks for
 * defaults, so PlusCode() with both values null becomes an empty object under default settings.
 * deserialize reads the keys in any order until DECODE_DONE and passes nulls straight through, so
 * a missing key and an explicit null give the same PlusCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.directions.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object PlusCodeSerializer : GeneratedSerializer<PlusCode> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "key.connect.car.remote.core.data.network.services.map.model.PlusCode",
        this,
        2
    ).apply {
        // The true flag makes the key optional; the snake_case name here, not the property name,
        // is what appears in the encoded form.
        addElement("compound_code", true)
        addElement("global_code", true)
    }

    /**
     * Both entries are nullable to match the String? properties, and their order must follow
     * descriptor indexes 0 and 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun serialize(encoder: Encoder, value: PlusCode) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)


        // The plain String serializer is enough here because encodeNullableSerializableElement
        // writes a null value on its own.
        if (output.shouldEncodeElementDefault(desc, 0) || value.compoundCode != null)
            output.encodeNullableSerializableElement(
                desc,
                0,
                String.serializer(),
                value.compoundCode
            )

        if (output.shouldEncodeElementDefault(desc, 1) || value.globalCode != null)
            output.encodeNullableSerializableElement(
                desc,
                1,
                String.serializer(),
                value.globalCode
            )

        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): PlusCode {
        val desc = descriptor
        val input = decoder.beginStructure(desc)

        var readingComplete = true
        var field1: String? = null
        var field2: String? = null
        while (readingComplete) {
            // decodeElementIndex maps each key name to its descriptor index; any index other than
            // 0, 1 or DECODE_DONE ends in UnknownFieldException.
            when (val index = input.decodeElementIndex(desc)) {
                0 -> {
                    field1 = input.decodeNullableSerializableElement(
                        desc,
                        0,
                        String.serializer(),
                        field1
                    )
                }
                1 -> {
                    field2 = input.decodeNullableSerializableElement(
                        desc,
                        1,
                        String.serializer(),
                        field2
                    )
                }


                // Setting the flag instead of breaking lets the when stay an expression while the
                // loop exits before endStructure.
                CompositeDecoder.DECODE_DONE -> {
                    readingComplete = false
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(desc)

        // Unset locals stay null, which matches the constructor defaults, so an empty object
        // decodes to PlusCode().
        return PlusCode(
            field1,
            field2

        )
    }
}

/*
 * Converts RadioCountryModelResponse to and from any kotlinx.serialization format by hand. The
 * descriptor declares seven optional elements, and the index each gets from its addElement order
 * is the number that serialize, deserialize and childSerializers all use for it. Adding or moving
 * a field therefore means changing all four places together. serialize writes only non-null fields
 * unless the format asks for defaults. deserialize starts every field at null and fills the ones
 * the decoder reports, in any order, so a partial object decodes without error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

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

/**
 * The opt-in is needed for the internal GeneratedSerializer and PluginGeneratedSerialDescriptor
 * types this object uses.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RadioCountryModelResponseSerializer : GeneratedSerializer<RadioCountryModelResponse> {
    /**
     * serialName is the class's full name; formats that record type names, such as polymorphic
     * output, use it, so renaming it changes the serialized form.
     */
    override val descriptor: SerialDescriptor =
        object : PluginGeneratedSerialDescriptor(
            serialName = "key.connect.car.remote.core.data.response.RadioCountryModelResponse",
            generatedSerializer = this,
            elementsCount = 7,
        ) {
            // Element indices follow this order: name 0, count 1, code 2, flagUrl 3, order 4,
            // shortName 5, fullName 6.
            init {
                addElement("name", isOptional = true)
                addElement("count", isOptional = true)
                addElement("code", isOptional = true)
                addElement("flagUrl", isOptional = true)
                addElement("order", isOptional = true)
                addElement("shortName", isOptional = true)
                addElement("fullName", isOptional = true)
            }
        }

    override fun serialize(
        encoder: Encoder,
        value: RadioCountryModelResponse,
    ) {
        val output = encoder.beginStructure(descriptor)

        // A null name is the default, so it is skipped unless shouldEncodeElementDefault says the
        // format wants defaults. With JSON encodeDefaults off, for example, an entry whose name is
        // null has no name key at all.
        if (
            output.shouldEncodeElementDefault(descriptor, 0) ||
            value.name != null
        ) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.name,
            )
        }

        if (
            output.shouldEncodeElementDefault(descriptor, 1) ||
            value.count != null
        ) {
            // count and order go through Int.serializer, so in a JSON form they are numbers, not
            // strings.
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = Int.serializer(),
                value = value.count,
            )
        }

        if (
            output.shouldEncodeElementDefault(descriptor, 2) ||
            value.code != null
        ) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = String.serializer(),
                value = value.code,
            )
        }

        if (
            output.shouldEncodeElementDefault(descriptor, 3) ||
            value.flagUrl != null
        ) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = String.serializer(),
                value = value.flagUrl,
            )
        }

        if (
            output.shouldEncodeElementDefault(descriptor, 4) ||
            value.order != null
        ) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 4,
                serializer = Int.serializer(),
                value = value.order,
            )
        }

        if (
            output.shouldEncodeElementDefault(descriptor, 5) ||
            value.shortName != null
        ) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 5,
                serializer = String.serializer(),
                value = value.shortName,
            )
        }

        if (
            output.shouldEncodeElementDefault(descriptor, 6) ||
            value.fullName != null
        ) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 6,
                serializer = String.serializer(),
                value = value.fullName,
            )
        }

        // Closes the structure opened above; every element write must happen between the two
        // calls.
        output.endStructure(descriptor)
    }

    /**
     * Fields absent from the input keep their null starting values, so an empty object decodes to
     * an instance with all seven fields null.
     */
    override fun deserialize(decoder: Decoder): RadioCountryModelResponse {
        val input = decoder.beginStructure(descriptor)
        var name: String? = null
        var count: Int? = null
        var code: String? = null
        var flagUrl: String? = null
        var order: Int? = null
        var shortName: String? = null
        var fullName: String? = null

        // decodeElementIndex hands back indices in input order, not descriptor order, so the when
        // maps each index to its field and the loop runs until DECODE_DONE.
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    name =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = String.serializer(),
                            previousValue = name,
                        )
                }
                // previousValue passes the value held so far; a repeated count key is decoded
                // again and the result replaces it.
                1 -> {
                    count =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = Int.serializer(),
                            previousValue = count,
                        )
                }
                2 -> {
                    code =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = String.serializer(),
                            previousValue = code,
                        )
                }
                3 -> {
                    flagUrl =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = String.serializer(),
                            previousValue = flagUrl,
                        )
                }
                4 -> {
                    order =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 4,
                            deserializer = Int.serializer(),
                            previousValue = order,
                        )
                }
                5 -> {
                    shortName =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = String.serializer(),
                            previousValue = shortName,
                        )
                }
                6 -> {
                    fullName =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 6,
                            deserializer = String.serializer(),
                            previousValue = fullName,
                        )
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Runs after DECODE_DONE and before the object is built, so the decoder can close the
        // structure first.
        input.endStructure(descriptor)

        // Named arguments keep each local tied to the right property, even though the constructor
        // takes seven values of only two types.
        return RadioCountryModelResponse(
            name = name,
            count = count,
            code = code,
            flagUrl = flagUrl,
            order = order,
            shortName = shortName,
            fullName = fullName,
        )
    }

    /**
     * Entry i must be the serializer for element i. The descriptor, built with generatedSerializer
     * = this, reads its element descriptors from this array, so the types here must match those
     * used in serialize and deserialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
}

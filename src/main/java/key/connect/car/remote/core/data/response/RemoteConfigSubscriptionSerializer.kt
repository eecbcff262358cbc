/*
 * Converts RemoteConfigSubscription to and from kotlinx.serialization formats by hand, with
 * fifteen elements; five of them (id, productId, name, subName, isActive) are declared
 * non-optional. serialize always writes those five, null or not, and writes each optional one only
 * when it differs from its default or the format asks for defaults. deserialize starts each field
 * at that same default, fills the ones the decoder reports in any order, and records each required
 * element it meets as a bit in seen. Once the structure ends, a missing required bit aborts with a
 * missing-field error before the object is built. The defaults in serialize and the initial values
 * in deserialize must stay equal, or a skipped field would come back with another value.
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
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The file-level Suppress and this opt-in let the code reach library-internal API such as
 * throwMissingFieldException.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RemoteConfigSubscriptionSerializer : GeneratedSerializer<RemoteConfigSubscription> {
    /**
     * serialName is the fully qualified class name, and elementsCount must equal the fifteen
     * addElement calls.
     */
    override val descriptor: SerialDescriptor =
        object : PluginGeneratedSerialDescriptor(
            serialName = "key.connect.car.remote.core.data.response.RemoteConfigSubscription",
            generatedSerializer = this,
            elementsCount = 15,
        ) {
            // Element indices follow the addElement order, from id at 0 to buttonTitle at 14. The
            // required ones sit at 0 to 3 and at 8, which is where the 0x10F mask in deserialize
            // gets its bits.
            init {
                addElement("id", isOptional = false)
                addElement("productId", isOptional = false)
                addElement("name", isOptional = false)
                addElement("subName", isOptional = false)
                addElement("discount", isOptional = true)
                addElement("dayTrial", isOptional = true)
                addElement("order", isOptional = true)
                addElement("isPopularChoice", isOptional = true)
                addElement("isActive", isOptional = false)
                addElement("timeUnit", isOptional = true)
                addElement("priceName", isOptional = true)
                addElement("isLayoutPriority", isOptional = true)
                addElement("trialText", isOptional = true)
                addElement("isHighlighted", isOptional = true)
                addElement("buttonTitle", isOptional = true)
            }
        }

    override fun serialize(
        encoder: Encoder,
        value: RemoteConfigSubscription,
    ) {
        val output = encoder.beginStructure(descriptor)

        // Required elements are written without a default check, so a null id is still passed to
        // the encoder as null.
        output.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = String.serializer(),
            value = value.id,
        )

        output.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = String.serializer(),
            value = value.productId,
        )

        output.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 2,
            serializer = String.serializer(),
            value = value.name,
        )

        output.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 3,
            serializer = String.serializer(),
            value = value.subName,
        )

        // discount, dayTrial and order are plain Ints whose default is 0, so a 0 is left out
        // unless defaults are wanted; discount 15 is written, discount 0 is not.
        if (
            output.shouldEncodeElementDefault(descriptor, 4) ||
            value.discount != 0
        ) {
            output.encodeIntElement(descriptor, 4, value.discount)
        }

        if (
            output.shouldEncodeElementDefault(descriptor, 5) ||
            value.dayTrial != 0
        ) {
            output.encodeIntElement(descriptor, 5, value.dayTrial)
        }

        if (
            output.shouldEncodeElementDefault(descriptor, 6) ||
            value.order != 0
        ) {
            output.encodeIntElement(descriptor, 6, value.order)
        }

        // isPopularChoice defaults to false, so only true is written unless defaults are wanted.
        if (
            output.shouldEncodeElementDefault(descriptor, 7) ||
            value.isPopularChoice
        ) {
            output.encodeBooleanElement(
                descriptor = descriptor,
                index = 7,
                value = value.isPopularChoice,
            )
        }

        // isActive is required, so it is written even when null, the same as elements 0 to 3.
        output.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 8,
            serializer = Boolean.serializer(),
            value = value.isActive,
        )

        if (
            output.shouldEncodeElementDefault(descriptor, 9) ||
            value.timeUnit != null
        ) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 9,
                serializer = String.serializer(),
                value = value.timeUnit,
            )
        }

        if (
            output.shouldEncodeElementDefault(descriptor, 10) ||
            value.priceName != null
        ) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 10,
                serializer = String.serializer(),
                value = value.priceName,
            )
        }

        // The nullable optional elements default to null, so any non-null value is written,
        // including false for isLayoutPriority.
        if (
            output.shouldEncodeElementDefault(descriptor, 11) ||
            value.isLayoutPriority != null
        ) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 11,
                serializer = Boolean.serializer(),
                value = value.isLayoutPriority,
            )
        }

        // trialText is a non-null String, so it goes through encodeStringElement and is compared
        // with the same starting value that deserialize gives it.
        if (
            output.shouldEncodeElementDefault(descriptor, 12) ||
            value.trialText != ""
        ) {
            output.encodeStringElement(
                descriptor = descriptor,
                index = 12,
                value = value.trialText,
            )
        }

        if (
            output.shouldEncodeElementDefault(descriptor, 13) ||
            value.isHighlighted != null
        ) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 13,
                serializer = Boolean.serializer(),
                value = value.isHighlighted,
            )
        }

        if (
            output.shouldEncodeElementDefault(descriptor, 14) ||
            value.buttonTitle != null
        ) {
            output.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 14,
                serializer = String.serializer(),
                value = value.buttonTitle,
            )
        }

        // Closes the structure; every element write above must come before it.
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RemoteConfigSubscription {
        val input = decoder.beginStructure(descriptor)
        // seen gathers one bit per required element read, where bit i stands for index i: id gives
        // 0x1, subName 0x8 and isActive 0x100.
        var seen = 0
        var id: String? = null
        var productId: String? = null
        var name: String? = null
        var subName: String? = null
        // These initial values are the defaults, and an optional element missing from the input
        // keeps them.
        var discount = 0
        var dayTrial = 0
        var order = 0
        var isPopularChoice = false
        var isActive: Boolean? = null
        var timeUnit: String? = null
        var priceName: String? = null
        var isLayoutPriority: Boolean? = null
        var trialText = ""
        var isHighlighted: Boolean? = null
        var buttonTitle: String? = null

        // Elements arrive in input order; each pass decodes one index, until DECODE_DONE.
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    id =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = String.serializer(),
                            previousValue = id,
                        )
                    // Only required elements set a bit; optional ones are read without touching
                    // seen.
                    seen = seen or 0x1
                }
                1 -> {
                    productId =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = String.serializer(),
                            previousValue = productId,
                        )
                    seen = seen or 0x2
                }
                2 -> {
                    name =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = String.serializer(),
                            previousValue = name,
                        )
                    seen = seen or 0x4
                }
                3 -> {
                    subName =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = String.serializer(),
                            previousValue = subName,
                        )
                    seen = seen or 0x8
                }
                // These are non-nullable reads, so the elements take a plain Int, Boolean or
                // String, matching the non-nullable entries in childSerializers.
                4 -> discount = input.decodeIntElement(descriptor, 4)
                5 -> dayTrial = input.decodeIntElement(descriptor, 5)
                6 -> order = input.decodeIntElement(descriptor, 6)
                // No previousValue is involved for these primitives, so a repeated key simply
                // overwrites the earlier value.
                7 -> isPopularChoice = input.decodeBooleanElement(descriptor, 7)
                8 -> {
                    isActive =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 8,
                            deserializer = Boolean.serializer(),
                            previousValue = isActive,
                        )
                    // Bit 8, for index 8, makes isActive the 0x100 part of the required mask.
                    seen = seen or 0x100
                }
                // timeUnit and the elements after it are optional, so reading them sets no bit and
                // their absence is never an error.
                9 -> {
                    timeUnit =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 9,
                            deserializer = String.serializer(),
                            previousValue = timeUnit,
                        )
                }
                10 -> {
                    priceName =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 10,
                            deserializer = String.serializer(),
                            previousValue = priceName,
                        )
                }
                11 -> {
                    isLayoutPriority =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 11,
                            deserializer = Boolean.serializer(),
                            previousValue = isLayoutPriority,
                        )
                }
                // decodeStringElement expects a string value and has no nullable path, unlike
                // buttonTitle below.
                12 -> trialText = input.decodeStringElement(descriptor, 12)
                13 -> {
                    isHighlighted =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 13,
                            deserializer = Boolean.serializer(),
                            previousValue = isHighlighted,
                        )
                }
                14 -> {
                    buttonTitle =
                        input.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 14,
                            deserializer = String.serializer(),
                            previousValue = buttonTitle,
                        )
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Runs before the required check, so the decoder closes the structure even when a field
        // turns out to be missing.
        input.endStructure(descriptor)

        // id, productId, name, subName and isActive have no default value and must be present
        if ((seen and 0x10F) != 0x10F) {
            // Reached when a required bit is clear. Input with id, productId, name and subName but
            // no isActive leaves seen = 0x0F, and 0x0F and 0x10F is 0x0F, so the check fails.
            // Passing seen, the mask and the descriptor lets the error name the absent elements.
            throwMissingFieldException(seen, 0x10F, descriptor)
        }

        // An id that is present but null passes the check above and reaches the constructor as
        // null.
        return RemoteConfigSubscription(
            id = id,
            productId = productId,
            name = name,
            subName = subName,
            discount = discount,
            dayTrial = dayTrial,
            order = order,
            isPopularChoice = isPopularChoice,
            isActive = isActive,
            timeUnit = timeUnit,
            priceName = priceName,
            isLayoutPriority = isLayoutPriority,
            trialText = trialText,
            isHighlighted = isHighlighted,
            buttonTitle = buttonTitle,
        )
    }

    /**
     * Order and nullability must mirror the descriptor indices and the encode calls. Entries 4 to
     * 7 and 12 are non-nullable because those elements are read and written as a plain Int,
     * Boolean or String.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Boolean.serializer(),
            Boolean.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer(),
            Boolean.serializer().nullable,
            String.serializer().nullable,
        )
}

/*
 * Serializes PelteLixAccount through the internal GeneratedSerializer interface, which the
 * file-level suppression makes reachable. A six-element descriptor, a serialize that skips values
 * equal to their defaults, a decode loop that reads element indices until DECODE_DONE, and
 * childSerializers all use the same index order 0 to 5, so all four must change together. The cars
 * element, index 3, takes its serializer from PelteLixAccount.childSerializers(), so every path
 * here encodes the list the way the class itself does.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.domain.entity

import key.connect.car.remote.core.data.response.PelteLixAuthProps
import key.connect.car.remote.core.data.response.PelteLixAuthPropsSerializer
import key.connect.car.remote.core.domain.entity.PelteLixEntity as Car
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PelteLixAccountSerializer : GeneratedSerializer<PelteLixAccount> {

    /**
     * Every element is marked optional, so input lacking any of them still decodes to the
     * defaults; the count 6 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "key.connect.car.remote.core.domain.entity.PelteLixAccount",
        this,
        6
    ).apply {
        addElement("id", true)
        addElement("brand", true)
        addElement("authProps", true)
        addElement("cars", true)
        addElement("isDemo", true)
        addElement("isFakeAccount", true)
    }

    override fun serialize(encoder: Encoder, value: PelteLixAccount) {
        encoder.encodeStructure(descriptor) {
            // Each element is written unless it holds its default (the class's write$Self).
            if (shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) encodeLongElement(descriptor, 0, value.id)
            if (shouldEncodeElementDefault(descriptor, 1) || value.brand != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.brand)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.authProps != null) {
                encodeNullableSerializableElement(descriptor, 2, PelteLixAuthPropsSerializer, value.authProps)
            }
            // This compares by content with a fresh empty list, so an empty cars list is left out
            // unless the format asks for defaults to be encoded.
            if (shouldEncodeElementDefault(descriptor, 3) || value.cars != emptyList<Car>()) {
                @Suppress("UNCHECKED_CAST")
                encodeSerializableElement(descriptor, 3, PelteLixAccount.childSerializers()[3] as KSerializer<List<Car>>, value.cars)
            }
            // false is the default for both flags, so each is written only when true or when
            // defaults are requested.
            if (shouldEncodeElementDefault(descriptor, 4) || value.isDemo) encodeBooleanElement(descriptor, 4, value.isDemo)
            if (shouldEncodeElementDefault(descriptor, 5) || value.isFakeAccount) encodeBooleanElement(descriptor, 5, value.isFakeAccount)
        }
    }

    override fun deserialize(decoder: Decoder): PelteLixAccount {
        // Bit mask of the elements that were present in the input
        var seen = 0
        // These starting values are the class's defaults. The seen mask records which elements
        // were actually read.
        var isDemo = false
        var isFakeAccount = false
        var id = 0L
        var brand: String? = null
        var account: PelteLixAuthProps? = null
        // cars stays null until read, so the first decode gets no previous value; if the element
        // appears twice, the earlier list is passed back and the list serializer appends to it.
        var cars: List<Car>? = null
        decoder.decodeStructure(descriptor) {
            val serializers = PelteLixAccount.childSerializers()
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // An index outside 0 to 5 reaches the else branch and throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        id = decodeLongElement(descriptor, 0)
                        // Each branch ORs in the bit 1 shl index: reading id, cars and isDemo
                        // gives 1 or 8 or 0x10, which is 0x19.
                        seen = seen or 1
                    }
                    1 -> {
                        brand = decodeNullableSerializableElement(descriptor, 1, String.serializer(), brand)
                        seen = seen or 2
                    }
                    2 -> {
                        account = decodeNullableSerializableElement(
                            descriptor,
                            2,
                            PelteLixAuthPropsSerializer,
                            account
                        )
                        seen = seen or 4
                    }
                    3 -> {
                        // The list serializer comes from PelteLixAccount's own child serializers,
                        // so this path matches the class's encoding of cars.
                        @Suppress("UNCHECKED_CAST")
                        cars = decodeSerializableElement(
                            descriptor,
                            3,
                            serializers[3] as KSerializer<List<Car>>,
                            cars
                        )
                        seen = seen or 8
                    }
                    4 -> {
                        isDemo = decodeBooleanElement(descriptor, 4)
                        seen = seen or 0x10
                    }
                    5 -> {
                        isFakeAccount = decodeBooleanElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // An absent cars element takes the class's default.
        return PelteLixAccount(id, brand, account, cars ?: emptyList(), isDemo, isFakeAccount)
    }

    /**
     * This supplies the element serializers by index to formats that inspect the structure; index
     * 3 is the same list serializer that serialize and deserialize cast to KSerializer of List of
     * Car.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = PelteLixAccount.childSerializers()
        return arrayOf(
            Long.serializer(),
            String.serializer().nullable,
            PelteLixAuthPropsSerializer.nullable,
            serializers[3],
            Boolean.serializer(),
            Boolean.serializer()
        )
    }
}

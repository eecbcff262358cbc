/*
 * Converts VinPelteLix to and from a three-element structure (compatible, reason, capabilities)
 * with kotlinx.serialization's internal classes, which the file-level suppression makes reachable.
 * Both directions take the capabilities list serializer from VinPelteLix.childSerializers[2],
 * while the two scalars use the library's Boolean and String serializers. Decoding fills locals in
 * whatever order elements arrive, then builds the object once DECODE_DONE is reached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import ads.adunit.wrapIfDirty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for VinPelteLix with three optional elements, indexed 0 to 2 in the order added
 * below.
 */
object VinPelteLixSerializer : GeneratedSerializer<VinPelteLix> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "key.connect.car.remote.core.data.response.VinPelteLix",
            this,
            3,
        ).apply {
            // Each element is optional, so input may omit any of them; the indices follow this
            // order and must match the constructor argument order used in deserialize.
            addElement("compatible", true)
            addElement("reason", true)
            addElement("capabilities", true)
        }

    override fun serialize(encoder: Encoder, value: VinPelteLix) {
        // The elements are written between beginStructure and endStructure, each unless it holds
        // its default (the plugin's write$Self).
        val compositeOutput = encoder.beginStructure(descriptor)
        // A null compatible or reason is left out unless the format asks for defaults.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.compatible != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.compatible)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.reason != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.reason)
        }
        // Any empty capabilities list equals emptyList(), so it is skipped here just as a missing
        // one is filled in on decode; VinPelteLix(true, null, emptyList()) writes only
        // {"compatible":true} under default Json settings.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.capabilities != emptyList<Capability>()) {
            @Suppress("UNCHECKED_CAST")
            compositeOutput.encodeSerializableElement(descriptor, 2, VinPelteLix.childSerializers[2] as KSerializer<List<Capability>>, value.capabilities)
        }
        compositeOutput.endStructure(descriptor)
    }

    /**
     * For {"compatible":false,"reason":"x"} the loop sets local0 and local1, leaves local2 null,
     * and returns VinPelteLix(false, "x", emptyList()).
     */
    override fun deserialize(decoder: Decoder): VinPelteLix {
        val compositeInput = decoder.beginStructure(descriptor)
        // Read once and reused for element 2, the same array that serialize casts from.
        val childSerializers = VinPelteLix.childSerializers

        var bitMask1 = 0
        var local0: Boolean? = null
        var local1: String? = null
        var local2: List<Capability>? = null
        var readAll = true

        while (readAll) {
            // Any index besides 0, 1, 2 and DECODE_DONE throws UnknownFieldException.
            when (val index = compositeInput.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    readAll = false
                }

                0 -> {
                    local0 = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        BooleanSerializer,
                        local0,
                    )
                    bitMask1 = bitMask1 or 0x1
                }

                1 -> {
                    local1 = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        local1,
                    )
                    bitMask1 = bitMask1 or 0x2
                }

                2 -> {
                    local2 = compositeInput.decodeSerializableElement(
                        descriptor,
                        2,
                        childSerializers[2] as KSerializer<List<Capability>>,
                        local2,
                    )
                    bitMask1 = bitMask1 or 0x4
                }

                else -> throw UnknownFieldException(index)
            }
        }

        compositeInput.endStructure(descriptor)
        // An absent capabilities element takes the class's default.
        return VinPelteLix(local0, local1, local2 ?: emptyList())
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = VinPelteLix.childSerializers
        // Elements 0 and 1 go through wrapIfDirty; element 2 is returned as VinPelteLix supplies
        // it.
        return arrayOf(
            wrapIfDirty(BooleanSerializer),
            wrapIfDirty(StringSerializer),
            childSerializers[2],
        )
    }
}

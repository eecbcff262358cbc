/*
 * Converts ServiceHistoryModel to and from a three-element structure. deserialize gathers elements
 * in any order and marks each in a bit field. The model's secondary constructor then throws if any
 * of the three is missing. serialize writes all three elements in index order, with no default
 * checks, because none has a default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package maintenance

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object ServiceHistoryModelSerializer : GeneratedSerializer<ServiceHistoryModel> {
    /**
     * All elements are required. Their indexes 0, 1 and 2 are the bit positions 1, 2 and 4 checked
     * by the constructor.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("key.connect.car.remote.features.maintenance.models.ServiceHistoryModel", this, 3).apply {
        addElement("icon", isOptional = false)
        addElement("title", isOptional = false)
        addElement("data", isOptional = false)
    }

    /**
     * The list serializer is taken from the model's companion by index 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        ServiceHistoryModel.childSerializers[2] as KSerializer<List<String>>
    )

    override fun deserialize(decoder: Decoder): ServiceHistoryModel {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        val localChildSerializers = ServiceHistoryModel.childSerializers
        var bitField = 0
        // icon starts at 0, but an input without it never reaches the model, because the
        // constructor check fails first.
        var icon = 0
        var title: String? = null
        var data: List<String>? = null
        var continueDecoding = true
        while (continueDecoding) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> continueDecoding = false
                0 -> {
                    icon = compositeDecoder.decodeIntElement(descriptor, 0)
                    bitField = bitField or 1
                }
                1 -> {
                    title = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitField = bitField or 2
                }
                2 -> {
                    // The list is decoded as non-null, with the current value passed as the
                    // previous one.
                    data = compositeDecoder.decodeSerializableElement(descriptor, 2, localChildSerializers[2] as KSerializer<List<String>>, data)
                    bitField = bitField or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The argument order follows the secondary constructor (title, seen, icon, data), not the
        // primary one.
        return ServiceHistoryModel(title, bitField, icon, data)
    }

    override fun serialize(encoder: Encoder, value: ServiceHistoryModel) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Each element is written unconditionally, in descriptor order.
        compositeEncoder.encodeIntElement(descriptor, 0, value.icon)
        compositeEncoder.encodeStringElement(descriptor, 1, value.title)
        compositeEncoder.encodeSerializableElement(descriptor, 2, ServiceHistoryModel.childSerializers[2] as KSerializer<List<String>>, value.data)
        compositeEncoder.endStructure(descriptor)
    }
}

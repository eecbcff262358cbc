/*
 * Converts MaintenanceModel to and from an eight-element structure. deserialize reads elements in
 * whatever order the decoder yields and marks each index in a bit field. The model's mask-aware
 * constructor then fills unseen fields with defaults. serialize writes an element only when its
 * value differs from the default or the format asks for defaults. Element indexes 0 to 7 must
 * match in the descriptor, both childSerializers arrays, the bit positions and the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package maintenance

import key.connect.car.remote.core.data.response.ServiceCost
import key.connect.car.remote.core.data.response.ServiceCostSerializer
import key.connect.car.remote.core.data.response.ServiceDetail
import key.connect.car.remote.core.data.response.ServiceTask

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

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object MaintenanceModelSerializer : GeneratedSerializer<MaintenanceModel> {
    /**
     * Every element is optional, so input missing any key still decodes, and the missing key keeps
     * its default.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("key.connect.car.remote.features.maintenance.models.MaintenanceModel", this, 8).apply {
        addElement("serviceId", isOptional = true)
        addElement("title", isOptional = true)
        addElement("date", isOptional = true)
        addElement("odometer", isOptional = true)
        addElement("isoDate", isOptional = true)
        addElement("serviceTasks", isOptional = true)
        addElement("serviceDetails", isOptional = true)
        addElement("serviceCost", isOptional = true)
    }

    /**
     * Id, lists and cost are wrapped as nullable to match their nullable properties. The four
     * strings stay non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        (MaintenanceModel.childSerializers[5] as KSerializer<List<ServiceTask>>).nullable,
        (MaintenanceModel.childSerializers[6] as KSerializer<List<ServiceDetail>>).nullable,
        ServiceCostSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): MaintenanceModel {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit n is set when element n is decoded. Input with only title and isoDate gives 2 or 16
        // = 18.
        var bitField = 0
        var serviceId: String? = null
        var title: String? = null
        var date: String? = null
        var odometer: String? = null
        var isoDate: String? = null
        var serviceTasks: List<ServiceTask>? = null
        var serviceDetails: List<ServiceDetail>? = null
        var serviceCost: ServiceCost? = null
        var continueDecoding = true
        // The loop runs until DECODE_DONE. A repeated index overwrites the earlier value, and its
        // bit stays set.
        while (continueDecoding) {
            // Any index outside 0 to 7 throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> continueDecoding = false
                0 -> {
                    // The current value is passed as the previous one, so a repeated element is
                    // decoded with that value available.
                    serviceId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), serviceId)
                    bitField = bitField or 1
                }
                1 -> {
                    // The string elements are read as non-null, matching the non-null title, date,
                    // odometer and isoDate properties.
                    title = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitField = bitField or 2
                }
                2 -> {
                    date = compositeDecoder.decodeStringElement(descriptor, 2)
                    bitField = bitField or 4
                }
                3 -> {
                    odometer = compositeDecoder.decodeStringElement(descriptor, 3)
                    bitField = bitField or 8
                }
                4 -> {
                    isoDate = compositeDecoder.decodeStringElement(descriptor, 4)
                    bitField = bitField or 16
                }
                5 -> {
                    serviceTasks = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, MaintenanceModel.childSerializers[5] as KSerializer<List<ServiceTask>>, serviceTasks)
                    bitField = bitField or 32
                }
                6 -> {
                    serviceDetails = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, MaintenanceModel.childSerializers[6] as KSerializer<List<ServiceDetail>>, serviceDetails)
                    bitField = bitField or 64
                }
                7 -> {
                    serviceCost = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, ServiceCostSerializer, serviceCost)
                    bitField = bitField or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure is called only after DECODE_DONE, and before the model is built.
        compositeDecoder.endStructure(descriptor)
        // With bitField 18, only title and isoDate come from input, and the rest take the defaults
        // listed in the constructor.
        return MaintenanceModel(bitField, serviceId, title, date, odometer, isoDate, serviceTasks, serviceDetails, serviceCost)
    }

    override fun serialize(encoder: Encoder, value: MaintenanceModel) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A null serviceId is left out unless the format asks for defaults to be encoded.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.serviceId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.serviceId)
        }
        // The default compared here is "", so an empty title is omitted in the same way. The same
        // applies to date, odometer and isoDate below.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.title)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.date != "") {
            compositeEncoder.encodeStringElement(descriptor, 2, value.date)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.odometer != "") {
            compositeEncoder.encodeStringElement(descriptor, 3, value.odometer)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.isoDate != "") {
            compositeEncoder.encodeStringElement(descriptor, 4, value.isoDate)
        }
        // Only null is treated as the default, so an empty list is still written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.serviceTasks != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, MaintenanceModel.childSerializers[5] as KSerializer<List<ServiceTask>>, value.serviceTasks)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.serviceDetails != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, MaintenanceModel.childSerializers[6] as KSerializer<List<ServiceDetail>>, value.serviceDetails)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.serviceCost != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, ServiceCostSerializer, value.serviceCost)
        }
        // endStructure closes the structure after all eight checks.
        compositeEncoder.endStructure(descriptor)
    }
}

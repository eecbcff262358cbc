/*
 * Converts VehiclesResponse to and from a kotlinx.serialization structure with one optional
 * element, vehicles, a list of strings. Both directions take the list serializer from
 * VehiclesResponse.childSerializers, so that array must keep it at slot 0. An absent list decodes
 * to an empty one. An empty list is left out when encoding unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object VehiclesResponseSerializer : GeneratedSerializer<VehiclesResponse> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("key.connect.car.remote.core.data.response.VehiclesResponse", this, 1).apply {
			addElement("vehicles", isOptional = true)
		}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		VehiclesResponse.childSerializers.get(0)
	)

	override fun deserialize(decoder: Decoder): VehiclesResponse {
		val descriptor = descriptor
		var flag = true
		var vehicles: List<String>? = null
		var seen = 0
		val serializers = VehiclesResponse.childSerializers
		val compositeDecoder = decoder.beginStructure(descriptor)
		while (flag) {
			val i = compositeDecoder.decodeElementIndex(descriptor)
			when (i) {
				-1 -> flag = false
				0 -> {
					vehicles = compositeDecoder.decodeSerializableElement(
						descriptor,
						0,
						serializers.get(0) as KSerializer<List<String>>,
						vehicles
					)
					// Only one element exists, so assigning 1 marks it. A repeated vehicles key is
					// decoded again, with the earlier list passed as the old value.
					seen = 1
				}

				else -> throw UnknownFieldException(i)
			}
		}
		compositeDecoder.endStructure(descriptor)
		return VehiclesResponse(seen, vehicles ?: emptyList())
	}

	override fun serialize(encoder: Encoder, value: VehiclesResponse) {
		val descriptor = descriptor
		val compositeEncoder = encoder.beginStructure(descriptor)
		val serializers = VehiclesResponse.childSerializers
		// Lists are compared by contents: ["a"] is written, while an empty list, which equals
		// emptyList(), is skipped by default.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.vehicles != emptyList<String>()) {
			compositeEncoder.encodeSerializableElement(
				descriptor,
				0,
				serializers.get(0) as KSerializer<List<String>>,
				value.vehicles
			)
		}
		compositeEncoder.endStructure(descriptor)
	}
}

/*
 * Converts AssistantAuthModel to and from any kotlinx.serialization format as a structure of three
 * required fields: token, exp and clientID. The descriptor fixes the element order, and
 * childSerializers gives each element's serializer in that same order. deserialize and serialize
 * both address elements by those indexes. Decoding records each field it sees in a bit mask and
 * rejects the object unless all three arrived. Encoding always writes all three.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object AssistantAuthModelSerializer : GeneratedSerializer<AssistantAuthModel> {
	/**
	 * Element indexes 0, 1 and 2 come from the order of these addElement calls, so inserting or
	 * moving an element shifts every index used below.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("key.connect.car.remote.core.data.response.AssistantAuthModel", this, 3).apply {
			addElement("token", isOptional = false)
			addElement("exp", isOptional = false)
			addElement("clientID", isOptional = false)
		}

	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		String.serializer(),
		Long.serializer(),
		String.serializer()
	)

	override fun deserialize(decoder: Decoder): key.connect.car.remote.core.data.response.AssistantAuthModel {
		val descriptor = descriptor
		var flag = true
		var index = 0
		var exp = 0L
		var token: String? = null
		var clientId: String? = null
		val compositeDecoder = decoder.beginStructure(descriptor)
		while (flag) {
			// Elements may arrive in any order, because the returned index, not the position in
			// the input, picks the branch; -1 ends the structure.
			val i = compositeDecoder.decodeElementIndex(descriptor)
			when (i) {
				-1 -> flag = false
				0 -> {
					token = compositeDecoder.decodeStringElement(descriptor, 0)
					index = index or 1
				}

				1 -> {
					exp = compositeDecoder.decodeLongElement(descriptor, 1)
					index = index or 2
				}

				2 -> {
					clientId = compositeDecoder.decodeStringElement(descriptor, 2)
					index = index or 4
				}

				else -> throw UnknownFieldException(i)
			}
		}
		compositeDecoder.endStructure(descriptor)
		// A complete object sets all three bits; a missing field is refused as the plugin's constructor does.
		if (index and 7 != 7) throwMissingFieldException(index, 7, descriptor)
		// The !! cannot fail here, because the mask check above proves both strings were decoded;
		// for the same reason exp's initial 0L is never returned.
		return AssistantAuthModel(token!!, exp, clientId!!)
	}

	override fun serialize(encoder: Encoder, value: AssistantAuthModel) {
		val descriptor = descriptor
		val compositeEncoder = encoder.beginStructure(descriptor)
		compositeEncoder.encodeStringElement(descriptor, 0, value.token)
		compositeEncoder.encodeLongElement(descriptor, 1, value.exp)
		compositeEncoder.encodeStringElement(descriptor, 2, value.clientID)
		compositeEncoder.endStructure(descriptor)
	}
}

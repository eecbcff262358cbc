/*
 * Converts SingleResponse to and from a kotlinx.serialization structure in which path and code are
 * required and body, headers and errorBody are optional JsonElement trees. deserialize collects
 * the elements that are present, along with a bit mask of which ones arrived. It hands both to the
 * SingleResponse constructor, where missing required fields are rejected. serialize always writes
 * path and code, and writes each optional element only when it is non-null or the encoder asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement

@OptIn(InternalSerializationApi::class)
object SingleResponseSerializer : GeneratedSerializer<SingleResponse> {
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("key.connect.car.remote.core.data.response.SingleResponse", this, 5).apply {
			addElement("path", isOptional = false)
			addElement("code", isOptional = false)
			addElement("body", isOptional = true)
			addElement("headers", isOptional = true)
			addElement("errorBody", isOptional = true)
		}

	/**
	 * The order matches the descriptor: String for path, Int for code, then nullable JsonElement
	 * for the three optional elements.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		String.serializer(),
		Int.serializer(),
		JsonElement.serializer().nullable,
		JsonElement.serializer().nullable,
		JsonElement.serializer().nullable
	)

	override fun deserialize(decoder: Decoder): key.connect.car.remote.core.data.response.SingleResponse {
		val descriptor = descriptor
		var flag = true
		var index = 0
		// code starts at 0 and path at null. Neither reaches a result unless its bit is set, since
		// the constructor throws otherwise.
		var i: Int = 0
		var string: String? = null
		var body: JsonElement? = null
		var headers: JsonElement? = null
		var errorBody: JsonElement? = null
		val compositeDecoder = decoder.beginStructure(descriptor)
		while (flag) {
			val i2 = compositeDecoder.decodeElementIndex(descriptor)
			when (i2) {
				-1 -> flag = false
				0 -> {
					string = compositeDecoder.decodeStringElement(descriptor, 0)
					index = index or 1
				}

				1 -> {
					i = compositeDecoder.decodeIntElement(descriptor, 1)
					index = index or 2
				}

				2 -> {
					// body, headers and errorBody accept any JSON value, including an explicit
					// null. A null leaves the field null but still sets its bit.
					body = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, JsonElement.serializer(), body)
					index = index or 4
				}

				3 -> {
					headers = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, JsonElement.serializer(), headers)
					index = index or 8
				}

				4 -> {
					errorBody = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, JsonElement.serializer(), errorBody)
					index = index or 16
				}

				else -> throw UnknownFieldException(i2)
			}
		}
		compositeDecoder.endStructure(descriptor)
		// The mask goes along with the values. For example, input with only path and code gives
		// index = 3 and three null optionals.
		return SingleResponse(index, string, i, body, headers, errorBody)
	}

	override fun serialize(encoder: Encoder, value: SingleResponse) {
		val descriptor = descriptor
		val compositeEncoder = encoder.beginStructure(descriptor)
		compositeEncoder.encodeStringElement(descriptor, 0, value.path)
		compositeEncoder.encodeIntElement(descriptor, 1, value.code)
		// An absent body is simply omitted, so decoding that output leaves bit 4 clear and the
		// constructor stores null again, keeping round trips equal.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.body != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 2, JsonElement.serializer(), value.body)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.headers != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 3, JsonElement.serializer(), value.headers)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.errorBody != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 4, JsonElement.serializer(), value.errorBody)
		}
		compositeEncoder.endStructure(descriptor)
	}
}

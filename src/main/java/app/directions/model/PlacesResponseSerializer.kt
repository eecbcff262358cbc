/*
 * Serializes PlacesResponse as an object whose html_attributions and results keys sit at element
 * indexes 0 and 1. The descriptor's element order is shared by childSerializers, serialize and
 * deserialize, so each index must name the same property and the same list serializer in all
 * three. Encoding skips a list equal to its empty default unless the format asks for defaults.
 * Decoding loops over element indexes until DECODE_DONE and falls back to empty lists for keys the
 * input never sent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.directions.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object PlacesResponseSerializer : GeneratedSerializer<PlacesResponse> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"key.connect.car.remote.core.data.network.services.map.model.PlacesResponse",
		this,
		2
	).apply {
		// The true flag marks each element optional, so decoding accepts input that omits the key.
		addElement("html_attributions", true)
		addElement("results", true)
	}
	
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		PlacesResponse.childSerializers[0],
		PlacesResponse.childSerializers[1]
	)
	
	override fun serialize(encoder: Encoder, value: PlacesResponse) {
		val desc = descriptor
		val output = encoder.beginStructure(desc)
		
		
		// The inequality compares contents, so a value holding any empty list is skipped exactly
		// like the default one.
		if (output.shouldEncodeElementDefault(desc, 0) || value.htmlAttributions != emptyList<String>())
			output.encodeSerializableElement(
				desc,
				0,
				PlacesResponse.childSerializers[0] as KSerializer<List<String>>,
				value.htmlAttributions
			)
		
		if (output.shouldEncodeElementDefault(desc, 1) || value.results != emptyList<GasStationModelResponse>())
			output.encodeSerializableElement(
				desc,
				1,
				PlacesResponse.childSerializers[1] as KSerializer<List<GasStationModelResponse>>,
				value.results
			)
		
		output.endStructure(desc)
	}
	
	override fun deserialize(decoder: Decoder): PlacesResponse {
		val desc = descriptor
		val input = decoder.beginStructure(desc)
		// Slot 0 holds the List<String> serializer and slot 1 the GasStationModelResponse list
		// serializer; the casts below rely on that order.
		val childSerializers = PlacesResponse.childSerializers
		var readingComplete = true
		var field1 : List<String>? = null
		var field2 : List<GasStationModelResponse>? = null
		
		while (readingComplete) {
			when (val index = input.decodeElementIndex(desc)) {
				0 -> {
					// The previous field1 value is handed to the decoder, which the library uses
					// when the same key appears more than once.
					field1 = input.decodeSerializableElement(desc, 0, childSerializers[0] as KSerializer<List<String>>, field1)
				}
				1 -> {
					field2 = input.decodeSerializableElement(desc, 1, childSerializers[1] as KSerializer<List<GasStationModelResponse>>, field2)
				}
				
				
				// DECODE_DONE ends the loop; endStructure below must still run after it so the
				// decoder can close the object.
				CompositeDecoder.DECODE_DONE -> {
					readingComplete = false
				}
				else -> throw UnknownFieldException(index)
			}
		}
		
		input.endStructure(desc)
		
		// A key absent from input leaves its local null, which turns into an empty list here, so
		// neither property is ever null.
		return PlacesResponse(
			field1 ?: emptyList(),
			field2 ?: emptyList()
			
		)
	}
}

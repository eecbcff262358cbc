/*
 * Serializes StepResponse as an object with eight optional keys, from distance at index 0 to
 * maneuver at index 7. serialize writes an element only when it is non-null or the format encodes
 * defaults. deserialize collects keys in arrival order into eight nullable locals before calling
 * the constructor positionally. end_location and start_location both go through LocationSerializer
 * into Location2 values, and polyline reuses OverviewPolylineResponseSerializer. The descriptor
 * order, the childSerializers order, the when branches and the constructor arguments must stay
 * aligned for keys to land in the right properties.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.directions.model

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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object StepResponseSerializer : GeneratedSerializer<StepResponse> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"key.connect.car.remote.core.data.network.services.map.model.StepResponse",
		this,
		8
	).apply {
		// Every element is marked optional, so a step with none of these keys still decodes, with
		// every field null.
		addElement("distance", true)
		addElement("duration", true)
		addElement("end_location", true)
		addElement("html_instructions", true)
		addElement("polyline", true)
		addElement("start_location", true)
		addElement("travel_mode", true)
		// maneuver is index 7 after travel_mode, and the index rather than its position in the
		// input decides which local a key fills.
		addElement("maneuver", true)
	}
	
	/**
	 * The order follows descriptor indexes; indexes 2 and 5 both use LocationSerializer, and index
	 * 4 uses the polyline serializer.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		DistanceResponseSerializer.nullable,
		DurationResponseSerializer.nullable,
		LocationSerializer.nullable,
		String.serializer().nullable,
		OverviewPolylineResponseSerializer.nullable,
		LocationSerializer.nullable,
		String.serializer().nullable,
		String.serializer().nullable
	)
	
	override fun serialize(encoder: Encoder, value: StepResponse) {
		val desc = descriptor
		val output = encoder.beginStructure(desc)
		
		
		if (output.shouldEncodeElementDefault(desc, 0) || value.distance != null)
			output.encodeNullableSerializableElement(
				desc,
				0,
				DistanceResponseSerializer,
				value.distance
			)
		
		if (output.shouldEncodeElementDefault(desc, 1) || value.duration != null)
			output.encodeNullableSerializableElement(
				desc,
				1,
				DurationResponseSerializer,
				value.duration
			)
		
		// endLocation and startLocation are encoded by the same serializer, so only the index
		// keeps end_location and start_location apart.
		if (output.shouldEncodeElementDefault(desc, 2) || value.endLocation != null)
			output.encodeNullableSerializableElement(
				desc,
				2,
				LocationSerializer,
				value.endLocation
			)
		
		if (output.shouldEncodeElementDefault(desc, 3) || value.htmlInstructions != null)
			output.encodeNullableSerializableElement(
				desc,
				3,
				String.serializer(),
				value.htmlInstructions
			)
		
		// A step's polyline goes through OverviewPolylineResponseSerializer, so it has the same
		// shape as a route's overview_polyline.
		if (output.shouldEncodeElementDefault(desc, 4) || value.polyline != null)
			output.encodeNullableSerializableElement(
				desc,
				4,
				OverviewPolylineResponseSerializer,
				value.polyline
			)
		
		if (output.shouldEncodeElementDefault(desc, 5) || value.startLocation != null)
			output.encodeNullableSerializableElement(
				desc,
				5,
				LocationSerializer,
				value.startLocation
			)
		
		if (output.shouldEncodeElementDefault(desc, 6) || value.travelMode != null)
			output.encodeNullableSerializableElement(
				desc,
				6,
				String.serializer(),
				value.travelMode
			)
		
		if (output.shouldEncodeElementDefault(desc, 7) || value.maneuver != null)
			output.encodeNullableSerializableElement(
				desc,
				7,
				String.serializer(),
				value.maneuver
			)
		
		output.endStructure(desc)
	}
	
	override fun deserialize(decoder: Decoder): StepResponse {
		val desc = descriptor
		val input = decoder.beginStructure(desc)
		var field1 : DistanceResponse? = null
		var field2 : DurationResponse? = null
		// LocationSerializer produces Location2, the type of both the start and end location
		// locals.
		var field3 : Location2? = null
		var field4 : String? = null
		var field5 : OverviewPolylineResponse? = null
		var field6 : Location2? = null
		var field7 : String? = null
		var field8 : String? = null
		
		var readingComplete = true
		while (readingComplete) {
			// Example: input with travel_mode "DRIVING" and maneuver null gives index 6 then 7, so
			// field7 becomes "DRIVING" and field8 stays null, the same as if maneuver were absent.
			when (val index = input.decodeElementIndex(desc)) {
				0 -> {
					field1 = input.decodeNullableSerializableElement(desc, 0, DistanceResponseSerializer, field1)
				}
				1 -> {
					field2 = input.decodeNullableSerializableElement(desc, 1, DurationResponseSerializer, field2)
				}
				2 -> {
					field3 = input.decodeNullableSerializableElement(desc, 2, LocationSerializer, field3)
				}
				3 -> {
					field4 = input.decodeNullableSerializableElement(desc, 3, String.serializer(), field4)
				}
				4 -> {
					field5 = input.decodeNullableSerializableElement(desc, 4, OverviewPolylineResponseSerializer, field5)
				}
				5 -> {
					field6 = input.decodeNullableSerializableElement(desc, 5, LocationSerializer, field6)
				}
				6 -> {
					field7 = input.decodeNullableSerializableElement(desc, 6, String.serializer(), field7)
				}
				7 -> {
					field8 = input.decodeNullableSerializableElement(desc, 7, String.serializer(), field8)
				}
				
				
				// Leaving the loop here lets endStructure below close the object before the
				// StepResponse is built.
				CompositeDecoder.DECODE_DONE -> {
					readingComplete = false
				}
				else -> throw UnknownFieldException(index)
			}
		}
		
		input.endStructure(desc)
		
		// field3 and field6 share the Location2 type, so swapping them here would still compile
		// but put the end and start locations in each other's places.
		return StepResponse(
			field1,
			field2,
			field3,
			field4,
			field5,
			field6,
			field7,
			field8
			
		)
	}
}

/*
 * Serializes RoutesItemResponse as an object with seven optional keys, indexed 0 to 6 in the order
 * the descriptor adds them. Object-valued keys use ViewportSerializer and
 * OverviewPolylineResponseSerializer directly, string keys use String.serializer(), and the three
 * list keys borrow serializers from RoutesItemResponse.childSerializers at the same index.
 * serialize omits null properties unless the format encodes defaults. deserialize fills seven
 * nullable locals in whatever order keys arrive, then passes them to the constructor positionally,
 * so the locals must stay in property order.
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
@Suppress("UNCHECKED_CAST")
internal object RoutesItemResponseSerializer : GeneratedSerializer<RoutesItemResponse> {
	override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
		"key.connect.car.remote.core.data.network.services.map.model.RoutesItemResponse",
		this,
		7
	).apply {
		// Adding, removing or reordering an element shifts every index used in childSerializers,
		// serialize and deserialize, and the element count 7 above must change with it.
		addElement("bounds", true)
		addElement("copyrights", true)
		addElement("legs", true)
		addElement("overview_polyline", true)
		addElement("summary", true)
		addElement("warnings", true)
		addElement("waypoint_order", true)
	}
	
	/**
	 * Each list slot is unwrapped and made nullable because the properties are nullable lists;
	 * only slots 2, 5 and 6 are cast, since the companion leaves the other slots null.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		ViewportSerializer.nullable,
		String.serializer().nullable,
		(RoutesItemResponse.childSerializers[2] as KSerializer<List<LegsResponse>>).nullable,
		OverviewPolylineResponseSerializer.nullable,
		String.serializer().nullable,
		(RoutesItemResponse.childSerializers[5] as KSerializer<List<String>>).nullable,
		(RoutesItemResponse.childSerializers[6] as KSerializer<List<Int>>).nullable
	)
	
	override fun serialize(encoder: Encoder, value: RoutesItemResponse) {
		val desc = descriptor
		val output = encoder.beginStructure(desc)
		
		
		if (output.shouldEncodeElementDefault(desc, 0) || value.bounds != null)
			output.encodeNullableSerializableElement(
				desc,
				0,
				ViewportSerializer,
				value.bounds
			)
		
		if (output.shouldEncodeElementDefault(desc, 1) || value.copyrights != null)
			output.encodeNullableSerializableElement(
				desc,
				1,
				String.serializer(),
				value.copyrights
			)
		
		// The unchecked cast relies on companion slot 2 holding
		// ListSerializer(LegsResponseSerializer).
		if (output.shouldEncodeElementDefault(desc, 2) || value.legs != null)
			output.encodeNullableSerializableElement(
				desc,
				2,
				RoutesItemResponse.childSerializers[2] as KSerializer<List<LegsResponse>>,
				value.legs
			)
		
		// The property overviewPolyline is written under the overview_polyline key, because the
		// descriptor supplies the name for index 3.
		if (output.shouldEncodeElementDefault(desc, 3) || value.overviewPolyline != null)
			output.encodeNullableSerializableElement(
				desc,
				3,
				OverviewPolylineResponseSerializer,
				value.overviewPolyline
			)
		
		if (output.shouldEncodeElementDefault(desc, 4) || value.summary != null)
			output.encodeNullableSerializableElement(
				desc,
				4,
				String.serializer(),
				value.summary
			)
		
		if (output.shouldEncodeElementDefault(desc, 5) || value.warnings != null)
			output.encodeNullableSerializableElement(
				desc,
				5,
				RoutesItemResponse.childSerializers[5] as KSerializer<List<String>>,
				value.warnings
			)
		
		// waypointOrder goes out as a list of Int under waypoint_order, using companion slot 6.
		if (output.shouldEncodeElementDefault(desc, 6) || value.waypointOrder != null)
			output.encodeNullableSerializableElement(
				desc,
				6,
				RoutesItemResponse.childSerializers[6] as KSerializer<List<Int>>,
				value.waypointOrder
			)
		
		output.endStructure(desc)
	}
	
	override fun deserialize(decoder: Decoder): RoutesItemResponse {
		val desc = descriptor
		val input = decoder.beginStructure(desc)
		var field1 : Viewport? = null
		var field2 : String? = null
		var field3 : List<LegsResponse>? = null
		var field4 : OverviewPolylineResponse? = null
		var field5 : String? = null
		var field6 : List<String>? = null
		var field7 : List<Int>? = null
		
		var readingComplete = true
		while (readingComplete) {
			// Example: input with summary "A" and legs [] yields index 4 and then index 2, setting
			// field5 to "A" and field3 to an empty list while the other five stay null.
			when (val index = input.decodeElementIndex(desc)) {
				0 -> {
					field1 = input.decodeNullableSerializableElement(desc, 0, ViewportSerializer, field1)
				}
				1 ->{
					field2 = input.decodeNullableSerializableElement(desc, 1, String.serializer(), field2)
				}
				2 -> {
					field3 = input.decodeNullableSerializableElement(desc, 2, RoutesItemResponse.childSerializers[2] as KSerializer<List<LegsResponse>>, field3)
				}
				3 -> {
					field4 = input.decodeNullableSerializableElement(desc, 3, OverviewPolylineResponseSerializer, field4)
				}
				4 -> {
					field5 = input.decodeNullableSerializableElement(desc, 4, String.serializer(), field5)
				}
				5 -> {
					field6 = input.decodeNullableSerializableElement(desc, 5, RoutesItemResponse.childSerializers[5] as KSerializer<List<String>>, field6)
				}
				6 -> {
					field7 = input.decodeNullableSerializableElement(desc, 6, RoutesItemResponse.childSerializers[6] as KSerializer<List<Int>>, field7)
				}
				
				
				CompositeDecoder.DECODE_DONE -> {
					readingComplete = false
				}
				else -> throw UnknownFieldException(index)
			}
		}
		
		// endStructure runs only after DECODE_DONE, so the decoder has consumed the whole object
		// before construction.
		input.endStructure(desc)
		
		// Arguments are positional, so field1 through field7 must follow the constructor's
		// property order from bounds to waypointOrder.
		return RoutesItemResponse(
			field1,
			field2,
			field3,
			field4,
			field5,
			field6,
			field7
			
		)
	}
}

/*
 * Wraps a list of attribution strings and a list of GasStationModelResponse results, both empty by
 * default, encoded through PlacesResponseSerializer.
 */
package app.directions.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = PlacesResponseSerializer::class)
data class PlacesResponse(
	val htmlAttributions: List<String> = emptyList(),
	val results: List<GasStationModelResponse> = emptyList()
) {
	companion object {
		/**
		 * Slots 0 and 1 match the descriptor indexes, and PlacesResponseSerializer casts each slot
		 * back to its concrete list type.
		 */
		val childSerializers: Array<KSerializer<*>> = arrayOf(
			ListSerializer(String.serializer()),
			ListSerializer(GasStationModelResponseSerializer)
		)
	}
}

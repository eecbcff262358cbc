package app.directions.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = RoutesItemResponseSerializer::class)
data class RoutesItemResponse(
	val bounds: Viewport? = null,
	val copyrights: String? = null,
	val legs: List<LegsResponse>? = null,
	val overviewPolyline: OverviewPolylineResponse? = null,
	val summary: String? = null,
	val warnings: List<String>? = null,
	val waypointOrder: List<Int>? = null
) {
	/**
	 * RoutesItemResponseSerializer casts slots 2, 5 and 6 to their list types and wraps them with
	 * nullable itself.
	 */
	companion object {
		// List serializers by element index; the other slots stay null
		val childSerializers = arrayOfNulls<KSerializer<*>?>(7).apply {
			set(2, ListSerializer(LegsResponseSerializer))
			set(5, ListSerializer(String.serializer()))
			set(6, ListSerializer(Int.serializer()))
		}
	}
}

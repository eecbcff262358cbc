/*
 * Holds a directions reply of waypoints, routes and status, all optional and null by default.
 * DirectionModelResponseSerializer converts it and takes the list serializers from the companion
 * array by index.
 */
package app.directions.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

@Serializable(with = DirectionModelResponseSerializer::class)
data class DirectionModelResponse(
    @SerialName("geocoded_waypoints") val geocodedWaypoints: List<GeocodedWaypoint>? = null,
    @SerialName("routes") val routes: List<RoutesItemResponse?>? = null,
    @SerialName("status") val status: String? = null,
) {
    companion object {
        /**
         * Each index matches property order. The status slot is null because the serializer uses
         * the built-in string serializer directly.
         */
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf<KSerializer<*>?>(
            ListSerializer(GeocodedWaypointSerializer),
            ListSerializer(RoutesItemResponseSerializer.nullable),
            null,
        )
    }
}

/*
 * A map command carrying a target position and an optional LatLngMeta, which may be null.
 */
package app.map

import app.directions.model.LatLngMeta
import com.google.android.gms.maps.model.LatLng

data class FlyToLocationAndDirection(
    val latLng: LatLng,
    val type: LatLngMeta?
) : MapCommand()

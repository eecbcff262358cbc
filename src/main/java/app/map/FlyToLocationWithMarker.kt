/*
 * A map command with a target position; JvmOverloads lets Java callers omit the LatLngMeta, which
 * defaults to null.
 */
package app.map

import app.directions.model.LatLngMeta
import com.google.android.gms.maps.model.LatLng

data class FlyToLocationWithMarker @JvmOverloads constructor(
    val latLng: LatLng,
    val type: LatLngMeta? = null
) : MapCommand()

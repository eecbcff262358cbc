/*
 * Places the marker for a point through the view model, then animates the camera to the bounds
 * built around that point with 50 px padding. The map must already be laid out for newLatLngBounds
 * to work.
 */
package app.map

import app.directions.model.LatLngMeta
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import map.search.MapSearchViewModel
import map.search.SetMarkers

suspend fun AnimateCameraToPoint(eventSink: MapSearchViewModel, latLng: LatLng, type: LatLngMeta?, controller: CameraPositionState) {
    eventSink.dispatch(SetMarkers(latLng, type))
    controller.animate(
        CameraUpdateFactory.newLatLngBounds(
            latLng.boundsAround(1500.0),
            50
        ),
        Int.MAX_VALUE
    )
}

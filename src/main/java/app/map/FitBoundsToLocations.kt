/*
 * Animates the camera to the bounds built from the given locations plus the current location, with
 * 200 px padding. If the current location is null, nothing happens.
 */
package app.map

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

suspend fun FitBoundsToLocations(presentLatLngState: MutableState<LatLng?>, locations: List<LatLng>, cameraController: CameraPositionState) {
    presentLatLngState.value?.let { presentLatLng ->
        cameraController.animate(
            CameraUpdateFactory.newLatLngBounds(
                (locations + presentLatLng).boundsOf(),
                200
            ),
            Int.MAX_VALUE
        )
    }
}

/*
 * Moves the camera to the selected vehicle's location and puts the marker there. When no vehicle
 * or vehicle location is selected, it centers on the current location instead.
 */
package app.map

import app.account.auth.PelteLixManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState
import kotlinx.coroutines.launch

suspend fun MoveCameraToProfileLocation(pelteLix: PelteLixManager, controller: CameraPositionState, latLngState: MarkerState, mapEventHandler: AdBanner2) {
    val selectedVehicle = pelteLix.getSelectedVehicle()
    val selectedLocation = selectedVehicle?.location

    if (selectedLocation != null) {
        // animate suspends until the camera stops, and a missing latitude or longitude becomes
        // 0.0. If the animation is cancelled, the exception ends the function before the marker
        // moves.
        controller.animate(
            CameraUpdateFactory.newLatLng(
                LatLng(
                    selectedLocation.latitude ?: 0.0,
                    selectedLocation.longitude ?: 0.0
                )
            ),
            Int.MAX_VALUE
        )
        latLngState.position = LatLng(
            selectedLocation.latitude ?: 0.0,
            selectedLocation.longitude ?: 0.0
        )
    } else {
        // The fallback runs as a separate coroutine on the handler scope, so this function returns
        // without waiting for it.
        mapEventHandler.scope.launch {
            CenterOnCurrentLocation(mapEventHandler.cameraState, mapEventHandler.cameraController)
        }
    }
}

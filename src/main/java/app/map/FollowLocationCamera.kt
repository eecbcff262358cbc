/*
 * Starts navigation-style camera following from the current location. It hands the camera, 18f,
 * 1500 and the route steps from googleMapState to NavigationCamera.animateAlongSteps. With no
 * location, it does nothing.
 */
package app.map

import androidx.compose.runtime.MutableState
import app.carscreen.NavigationCamera
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import map.search.GoogleMapState

suspend fun FollowLocationCamera(latLngState: MutableState<LatLng?>, cameraController: CameraPositionState, googleMapState: MutableState<GoogleMapState>, outerBound: MutableState<Boolean>) {
    latLngState.value?.let { latLng ->
        NavigationCamera.animateAlongSteps(
            cameraController,
            latLng,
            18f,
            1500,
            googleMapState.value.steps
        ) {
            // The trailing lambda clears outerBound, and NavigationCamera decides when it runs.
            outerBound.value = false
        }
    }
}

/*
 * Animates the camera to the current location held in presentLatLng and keeps the current zoom.
 * When that state is null, nothing happens and the function returns at once.
 */
package app.map

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

suspend fun CenterOnCurrentLocation(presentLatLng: MutableState<LatLng?>, cameraController: CameraPositionState) {
    presentLatLng.value?.let {
        cameraController.animate(
            CameraUpdateFactory.newLatLng(it),
            Int.MAX_VALUE
        )
    }
}

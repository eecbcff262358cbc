/*
 * Drives the camera two seconds after the route view becomes visible. When not playing, it
 * refreshes navigation steps through NavigationCamera and stores them. When playing, it decodes
 * the route's encoded polyline into points and steps a NavigationStepAction through them, starting
 * at the first point.
 */
package app.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.actions2.NavigationStepAction
import app.carscreen.NavigationCamera
import app.directions.model.StepResponse
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import map.search.GoogleMapState

@Composable
fun RoutePolylineLoader(
    isVisible: MutableState<Boolean>,
    isPlaying: MutableState<Boolean>,
    currentLatLngState: MutableState<LatLng?>,
    cameraController: CameraPositionState,
    stepsState: MutableState<StepResponse?>,
    googleMapState: MutableState<GoogleMapState>,
    onStepsLoaded: (StepResponse?) -> Unit
) {
    // The effect is keyed on visibility. Hiding the view during the delay cancels this run, and
    // showing it again starts a fresh two-second wait.
    LaunchedEffect(isVisible.value) {
        if (!isVisible.value) return@LaunchedEffect
        delay(2000)

        if (!isPlaying.value) {
            // This is skipped when no current location is known. The callback stores the new steps
            // before forwarding them.
            currentLatLngState.value?.let { location ->
                NavigationCamera.updateNavigation(
                    camera = cameraController,
                    location = location,
                    oldSteps = stepsState.value,
                    newSteps = googleMapState.value.steps,
                    onStepsLoaded = { steps ->
                        stepsState.value = steps
                        onStepsLoaded(steps)
                    }
                )
            }
        } else {
            // With no polyline, the effect ends here.
            val encoded = googleMapState.value.polyline ?: return@LaunchedEffect

            // Decode polyline
            val polylinePoints = mutableListOf<LatLng>()
            var index = 0
            var lat = 0
            var lng = 0

            // This uses the standard encoded polyline format. Each point is a latitude delta
            // followed by a longitude delta, both relative to the previous point, so lat and lng
            // accumulate across iterations. A string cut off mid-value makes encoded[index++]
            // throw.
            while (index < encoded.length) {
                // Decode latitude
                var shift = 0
                var result = 0
                var byte: Int
                // Each character minus 63 carries 5 data bits, lowest chunk first. If bit 0x20 is
                // set, another chunk follows.
                do {
                    byte = encoded[index++].code - 63
                    result = result or ((byte and 0x1f) shl shift)
                    shift += 5
                } while (byte >= 0x20)
                // The lowest bit holds the sign. For '@' the chunk is 1, which is odd, so the
                // delta is (0).inv() = -1. For 'A' it is 2, giving +1.
                val deltaLat = if ((result and 1) != 0) (result shr 1).inv() else (result shr 1)
                lat += deltaLat

                // Decode longitude
                shift = 0
                result = 0
                do {
                    byte = encoded[index++].code - 63
                    result = result or ((byte and 0x1f) shl shift)
                    shift += 5
                } while (byte >= 0x20)
                val deltaLng = if ((result and 1) != 0) (result shr 1).inv() else (result shr 1)
                lng += deltaLng

                // Deltas are in units of 1E-5 degrees, so an accumulated -1 becomes -0.00001.
                polylinePoints.add(LatLng(lat / 1E5, lng / 1E5))
            }

            // Animate camera along polyline
            val animateToPoint = NavigationStepAction(
                cameraController,
                isVisible,
                currentLatLngState,
                stepsState,
                googleMapState,
                onStepsLoaded
            )

            // Animate along the polyline
            val pointIndex = Ref.IntRef()
            // An empty decode does nothing. Otherwise the camera goes to point 0 at once, and
            // scheduleNextStep continues from the shared pointIndex.
            if (polylinePoints.isNotEmpty()) {
                animateToPoint(polylinePoints[pointIndex.element])
                NavigationCamera.scheduleNextStep(pointIndex, polylinePoints, animateToPoint)
            }
        }
    }
}

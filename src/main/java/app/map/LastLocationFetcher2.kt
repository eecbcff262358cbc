/*
 * Asks for location permission once and, after it is granted, moves the camera to the last known
 * device location and stores it. A single effect keyed on both permission flags drives this. The
 * first run launches the prompt and sets the requested flag. The result then arrives through the
 * launcher and changes the permission flag, which re-runs the effect into the fetch branch.
 */
package app.map

import android.Manifest
import android.content.Context
import android.location.Location
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

@Composable
fun LastLocationFetcher2(
    hasLocationPermission: MutableState<Boolean>,
    hasRequestedPermission: MutableState<Boolean>,
    launcherLocation: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    context: Context,
    googleMap: CameraPositionState,
    currentLatLngState: MutableState<LatLng?>,
    hasSetZoom: MutableState<Boolean>,
    onSetZoom: (Boolean) -> Unit,
    currentZoom: MutableDoubleState
) {
    LaunchedEffect(hasLocationPermission.value, hasRequestedPermission.value) {
        // The permission prompt is launched only when permission is missing and no request has been
        // flagged yet.
        if (!hasLocationPermission.value && !hasRequestedPermission.value) {
            // Ask for location permissions
            launcherLocation.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            // Setting this flag re-keys the effect. If permission is still missing, that run takes
            // neither branch, so the prompt is never repeated.
            hasRequestedPermission.value = true
        } else if (hasLocationPermission.value) {
            // Center on the last known location
            LocationServices.getFusedLocationProviderClient(context)
                .lastLocation
                .addOnSuccessListener { location: Location? ->
                    location?.let {
                        // This is reached only when the provider has a cached fix. A null last
                        // location leaves both the camera and the state untouched.
                        val latLng = LatLng(it.latitude, it.longitude)
                        // The camera jumps without animation to the stored zoom only while
                        // hasSetZoom is false. onSetZoom(true) reports the jump. If that callback
                        // does not set hasSetZoom, the next success jumps again.
                        if (!hasSetZoom.value) {
                            val updateLocation =
                                CameraUpdateFactory.newLatLngZoom(latLng, currentZoom.doubleValue.toFloat())
                            googleMap.move(updateLocation)
                            onSetZoom(true)
                        }
                        // This is updated on every successful fix, even when the camera is not
                        // moved.
                        currentLatLngState.value = latLng
                    }
                }
        }
    }
}

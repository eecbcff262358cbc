/*
 * Requests the device's last known location from the fused location provider, but only while the
 * permission state holds true. On success, the result goes to an EventHandlerLambda that holds the
 * location, LatLng and heading states. On failure, or without permission, nothing here touches
 * those states.
 */
package app.map

import android.content.Context
import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import app.actions2.EventHandlerLambda
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng

class LastLocationFetcher(
    private val permissionState: MutableState<Boolean>,
    private val context: Context,
    private val locationState: MutableState<Location?>,
    private val latLngState: MutableState<LatLng?>,
    private val headingState: ParcelableSnapshotMutableDoubleState,
) {
    fun fetch() {
        if (permissionState.value) {
            // The fused client may deliver a null last location on success, so the handler
            // receives it as nullable.
            LocationServices.getFusedLocationProviderClient(context).lastLocation
                .addOnSuccessListener(
                    EventHandlerLambda(
                        locationState,
                        latLngState, headingState, 7
                    )
                )
        }
    }
}

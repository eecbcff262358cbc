/*
 * Provides the device's last known location as a suspend call and, as a LocationCallback, keeps
 * the newest reported coordinates. fetchLastLocation checks permission, asks the fused location
 * provider for its cached fix, and suspends until that task's success or failure listener resumes
 * it. Failures reach the caller as thrown exceptions. onLocationResult stores each delivered fix
 * as a latitude and longitude pair in locationState.
 */
package location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLogger
import reporting.ErrorReporter
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocationFetcher(
    private val context: Context
) : LocationCallback() {
    /**
     * Latitude first, longitude second; null until a callback delivers a location.
     */
    private val locationState = MutableStateFlow<Pair<Double, Double>?>(null)
    
    suspend fun fetchLastLocation(): Location? {
        return suspendCoroutine { continuation ->
            try {
                if (hasLocationPermission()) {
                    val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
                    // Success may carry a null location when none is cached, and that null is
                    // returned as is.
                    fusedLocationClient.lastLocation
                        .addOnSuccessListener { location ->
                            continuation.resume(location)
                        }
                        .addOnFailureListener(ResumeOnFailureListener(continuation))
                } else {
                    // Without permission the caller gets a SecurityException instead of a null
                    // result.
                    continuation.resumeWith(
                        Result.failure(SecurityException("Location permission not granted"))
                    )
                }
            } catch (e: Throwable) {
                continuation.resumeWith(Result.failure(e))
            }
        }
    }
    
    /**
     * Either fine or coarse permission counts as granted, so coarse alone is enough.
     */
    fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 
               PackageManager.PERMISSION_GRANTED ||
               ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == 
               PackageManager.PERMISSION_GRANTED
    }
    
    override fun onLocationResult(locationResult: LocationResult) {
        locationResult.lastLocation?.let { location: Location ->
            locationState.value = Pair(location.latitude, location.longitude)
            AppLogger.tag("PermissionAndConnectionManager")
            location.latitude
            location.longitude
            ErrorReporter.report()
        }
        super.onLocationResult(locationResult)
    }
}

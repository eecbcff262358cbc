// Parts of VehicleLocation.kt moved aside until their parts are in the build; not compiled.
// ---- from VehicleLocation.kt near line 4
import com.google.android.gms.maps.model.LatLng
// ---- from VehicleLocation.kt near line 12
    /**
     * Returns null when either coordinate is missing, so callers never get a half-filled LatLng.
     */
    fun toLatLng(): LatLng? = if (latitude != null && longitude != null) LatLng(latitude, longitude) else null

package key.connect.car.remote.core.data.response

import android.support.v4.media.session.b_2
import com.google.android.gms.maps.model.LatLng
import kotlinx.serialization.Serializable

@Serializable
data class VehicleLocation(
    val latitude: Double? = null,
    val longitude: Double? = null,
) : b_2() {
    /**
     * Returns null when either coordinate is missing, so callers never get a half-filled LatLng.
     */
    fun toLatLng(): LatLng? = if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
}

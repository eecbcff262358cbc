package key.connect.car.remote.core.data.response

import android.support.v4.media.session.b_2
import com.google.android.gms.maps.model.LatLng
import kotlinx.serialization.Serializable

@Serializable
data class VehicleLocation(
    val latitude: Double? = null,
    val longitude: Double? = null,
) : b_2() {
    // The serializer copy's decoding constructor; a coordinate never read stays null
    constructor(seen: Int, latitude: Double?, longitude: Double?) : this(latitude, longitude)

    /**
     * Returns null when either coordinate is missing, so callers never get a half-filled LatLng.
     */
    fun toLatLng(): LatLng? = if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
}

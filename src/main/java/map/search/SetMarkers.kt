/*
 * Map action carrying a marker position and its optional type, with value equality over both
 * fields.
 */
package map.search

import app.directions.model.LatLngMeta
import com.google.android.gms.maps.model.LatLng

class SetMarkers(val marker: LatLng, val type: LatLngMeta?) : MapAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetMarkers) return false

        if (marker != other.marker) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The hash combines the same two fields that equals compares, with a null type hashing as 0,
     * so equal actions hash alike.
     */
    override fun hashCode(): Int {
        var result = marker.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SetMarkers(marker=$marker, type=$type)"
    }
}

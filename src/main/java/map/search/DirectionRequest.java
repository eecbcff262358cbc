/*
 * Immutable request for directions between two coordinates, carrying the Direction state it
 * belongs to and compared by value over all three fields.
 */
package map.search;

import com.google.android.gms.maps.model.LatLng;

public final class DirectionRequest extends MapAction {
    public final LatLng origin;
    public final LatLng destination;
    public final Direction mapUIState;

    public DirectionRequest(LatLng origin, LatLng destination, Direction mapUIState) {
        this.origin = origin;
        this.destination = destination;
        this.mapUIState = mapUIState;
    }

    @Override
    public final boolean equals(Object other) {
        // All three fields must be non-null, because equals and hashCode call methods on them
        // directly.
        if (this == other) return true;
        if (!(other instanceof DirectionRequest)) return false;
        DirectionRequest o = (DirectionRequest) other;
        if (!origin.equals(o.origin)) return false;
        if (!destination.equals(o.destination)) return false;
        if (!mapUIState.equals(o.mapUIState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = origin.hashCode();
        result = result * 31 + destination.hashCode();
        // The hash takes the uuid of mapUIState rather than the whole object, folded with origin
        // and destination by multiplying by 31 at each step.
        result = result * 31 + mapUIState.uuid.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The printed label is GetDirectionApi, not the class name.
        return "GetDirectionApi(origin=" + origin + ", destination=" + destination + ", mapUIState=" + mapUIState + ")";
    }
}

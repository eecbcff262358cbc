/*
 * When the GoogleMapState in stateRef holds any markers, this block turns each
 * GasStationModelResponse into a LatLng and builds bounds around those points with
 * MapScreenKt.boundsOf. It then launches a FitBoundsCoroutine, carrying cameraController and those
 * bounds, on the captured scope. With an empty marker collection, nothing is built or launched.
 * invoke makes a fresh instance through create and runs it directly.
 */
package app.map;

import app.directions.model.GasStationModelResponse;
import app.directions.model.Geometry;
import app.directions.model.Location2;
import app.support.AppUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import map.search.GoogleMapState;

public final class MarkerBoundsEffect extends pd.i_2 implements wd.n_2 {
    public final Pe.v_2 scope;
    public final a0.W_2 stateRef;
    public final v9.h_2 cameraController;

    public MarkerBoundsEffect(Pe.v_2 scope, a0.W_2 stateRef, v9.h_2 cameraController, nd.d_2 completion) {
        super(2, completion);
        this.scope = scope;
        this.stateRef = stateRef;
        this.cameraController = cameraController;
    }

    @Override
    public final nd.d_2 create(Object value, nd.d_2 completion) {
        // The copy keeps the scope stored at construction. The value passed to create is not used.
        return new MarkerBoundsEffect(this.scope, this.stateRef, this.cameraController, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((MarkerBoundsEffect) create((Pe.v_2) value, (nd.d_2) continuation)).invokeSuspend(jd.C_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        od.a_2 suspension = od.a_2.COROUTINE_SUSPENDED;
        AppUtils.throwIfFailure(result);
        a0.W_2 stream = this.stateRef;
        // markers is read again after this check, so the list that is built comes from a second
        // getValue call.
        if (!((Collection) ((GoogleMapState) stream.getValue()).markers).isEmpty()) {
            Iterable markers = (Iterable) ((GoogleMapState) stream.getValue()).markers;
            // The ArrayList capacity comes from kd.p_2.m0(markers, 10). The list then receives one
            // LatLng per marker, in iteration order.
            ArrayList list = new ArrayList(kd.p_2.m0(markers, 10));
            Iterator iterator = markers.iterator();
            while (iterator.hasNext()) {
                GasStationModelResponse marker = (GasStationModelResponse) iterator.next();
                Geometry geo = marker.geometry;
                Location2 loc = null;
                // A marker with no geometry, no location or a null coordinate is still added, with
                // 0.0 in place of each missing value. A marker with no geometry at all becomes
                // LatLng(0.0, 0.0).
                Location2 location = geo != null ? geo.location : null;
                Double latDouble;
                double lat = 0.0;
                if (location != null && (latDouble = location.lat) != null) {
                    lat = latDouble;
                }
                // geometry is read a second time for the longitude instead of reusing location.
                // Both reads come from the same marker object.
                Geometry geo2 = marker.geometry;
                if (geo2 != null) {
                    loc = geo2.location;
                }
                Double lngDouble;
                double lng = 0.0;
                if (loc != null && (lngDouble = loc.lng) != null) {
                    lng = lngDouble;
                }
                list.add(new LatLng(lat, lng));
            }
            LatLngBounds bounds = MapScreenKt.boundsOf(list);
            // The block returns jd.C_2.a right after this Pe.x_2.z call. FitBoundsCoroutine is
            // created with a null completion.
            Pe.x_2.z(this.scope, null, null, new FitBoundsCoroutine(this.cameraController, bounds, null), 3);
        }
        return jd.C_2.a;
    }
}

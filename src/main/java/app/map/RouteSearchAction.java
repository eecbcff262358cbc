/*
 * Handles the choice of a search result. It first stores the route in routeState. When the route's
 * geometry has a location, it switches the map UI to SearchPlace, calls b(8, true, true) on the
 * focus owner, and sets selectedState to fly to that point with a marker. Then, whether or not a
 * location was present, it launches ConcealMapState with sheetState on the captured scope.
 */
package app.map;

import app.directions.model.Geometry;
import app.directions.model.Location2;
import app.directions.model.TextQueryModel;
import com.google.android.gms.maps.model.LatLng;
import map.search.MapSearchViewModel;
import map.search.SearchPlace;
import map.search.UpdateMapUiState;

public final class RouteSearchAction implements wd.a_2 {
    public final TextQueryModel route;
    public final Ue.c_2 scope;
    public final a0.W_2 routeState;
    public final MapSearchViewModel mapState;
    public final r0.g_2 focusOwner;
    public final a0.W_2 selectedState;
    public final R.v_2 sheetState;

    public RouteSearchAction(TextQueryModel route, Ue.c_2 scope, a0.W_2 routeState, MapSearchViewModel mapState, r0.g_2 focusOwner, a0.W_2 selectedState, R.v_2 sheetState) {
        this.route = route;
        this.scope = scope;
        this.routeState = routeState;
        this.mapState = mapState;
        this.focusOwner = focusOwner;
        this.selectedState = selectedState;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        TextQueryModel model = this.route;
        // routeState is set before the location check, so even a result without coordinates
        // becomes the current route.
        this.routeState.setValue(model);
        Geometry geometry = model.geometry;
        if (geometry.location != null) {
            this.mapState.onEvent(new UpdateMapUiState(new SearchPlace()));
            ((androidx.compose.ui.focus.b_2) this.focusOwner).b(8, true, true);
            Location2 loc = geometry.location;
            Double d = loc.lat;
            // Null coordinates fall back to 0.0 independently of each other. A null latitude with
            // a longitude of 13.4 gives LatLng(0.0, 13.4).
            if (d == null) {
                d = Double.valueOf(0.0);
            }
            double lat2 = d.doubleValue();
            double lng = 0.0;
            Double d2 = loc.lng;
            if (d2 != null) {
                lng = d2.doubleValue();
            }
            this.selectedState.setValue(new FlyToLocationWithMarker(new LatLng(lat2, lng)));
        }
        // ConcealMapState is created with a null completion and launched on the captured scope.
        // The action returns jd.C_2.a right after the Pe.x_2.z call.
        ConcealMapState concealMapState = new ConcealMapState(this.sheetState, null);
        Pe.x_2.z(this.scope, null, null, concealMapState, 3);
        return jd.C_2.a;
    }
}

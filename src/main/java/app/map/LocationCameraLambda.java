/*
 * Stores the arguments for UiUtils.CarMapMarkers and replays that call each time it is invoked
 * with a composer and an int, then returns jd.C_2.a.
 */
package app.map;

import app.ui3.UiUtils;
import com.google.android.gms.maps.model.LatLng;
import map.search.MapSearchViewModel;

public final class LocationCameraLambda implements wd.n_2 {
    public final s3.z_2 navController;
    public final double zoom;
    public final LatLng center;
    public final MapSearchViewModel mapState;
    public final wd.k onChange;
    public final int changed;

    public LocationCameraLambda(s3.z_2 navController, double zoom, LatLng center, MapSearchViewModel mapState, wd.k onChange, int changed) {
        this.navController = navController;
        this.zoom = zoom;
        this.center = center;
        this.mapState = mapState;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        a0.p_2 composer = (a0.p_2) composerValue;
        ((Integer) changedValue).intValue();
        // Only the stored changed value feeds the final int argument. Its lowest bit is set, and
        // then it goes through a0.d_2.c0.
        int AndroidMap_androidKt = a0.d_2.c0(this.changed | 1);
        // navController, zoom, center, mapState and onChange are passed exactly as they were
        // captured, in constructor order, before the composer.
        UiUtils.CarMapMarkers(this.navController, this.zoom, this.center, this.mapState, this.onChange, composer, AndroidMap_androidKt);
        return jd.C_2.a;
    }
}

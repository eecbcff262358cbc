/*
 * Captures the arguments for MapScreenKt.MapContent and replays that call each time it is invoked
 * with a composer and an int, then returns jd.C_2.a. It carries the map view model, a MapEvent,
 * the UI state, two switches, markers, a point list and five callbacks. These are all passed in
 * constructor order, followed by the composer and three ints.
 */
package app.map;

import java.util.List;
import map.search.MapSearchViewModel;
import map.search.MapUiState;

public final class MapScreenLambda implements wd.n_2 {
    public final MapSearchViewModel mapState;
    /**
     * A MapEvent such as ZoomOutBound, handed to MapContent unchanged.
     */
    public final MapEvent zoomBounds;
    public final MapUiState settings;
    public final boolean isRouting;
    public final boolean showTraffic;
    public final F.X_2 markers;
    public final List points;
    public final wd.a_2 onMarkerClick;
    public final wd.n_2 onMapClick;
    public final wd.k onCameraMove;
    public final wd.a_2 onDispose;
    public final wd.k onLongPress;
    /**
     * changed and changed1 both go through a0.d_2.c0 before the call, while flags does not.
     */
    public final int changed;
    public final int changed1;
    public final int flags;

    public MapScreenLambda(MapSearchViewModel mapState, MapEvent zoomBounds, MapUiState settings, boolean isRouting, boolean showTraffic, F.X_2 markers, List points, wd.a_2 onMarkerClick, wd.n_2 onMapClick, wd.k onCameraMove, wd.a_2 onDispose, wd.k onLongPress, int changed, int changed1, int flags) {
        this.mapState = mapState;
        this.zoomBounds = zoomBounds;
        this.settings = settings;
        this.isRouting = isRouting;
        this.showTraffic = showTraffic;
        this.markers = markers;
        this.points = points;
        this.onMarkerClick = onMarkerClick;
        this.onMapClick = onMapClick;
        this.onCameraMove = onCameraMove;
        this.onDispose = onDispose;
        this.onLongPress = onLongPress;
        this.changed = changed;
        this.changed1 = changed1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        a0.p_2 composer = (a0.p_2) composerValue;
        int i = ((Integer) changedValue).intValue();
        // changed gets its lowest bit set and changed1 is used as it stands. Their c0 results fill
        // the two int slots after the composer, and flags goes last without any change.
        int c0 = a0.d_2.c0(this.changed | 1);
        int c02 = a0.d_2.c0(this.changed1);
        wd.k function = this.onLongPress;
        int mask = this.flags;
        // onLongPress is the last callback and sits just before the composer. All other arguments
        // follow the field order.
        MapScreenKt.MapContent(this.mapState, this.zoomBounds, this.settings, this.isRouting, this.showTraffic, this.markers, this.points, this.onMarkerClick, this.onMapClick, this.onCameraMove, this.onDispose, function, composer, c0, c02, mask);
        return jd.C_2.a;
    }
}

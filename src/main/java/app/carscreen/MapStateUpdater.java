/*
 * Coroutine body that derives a camera effect from the current GoogleMapState. When the state has
 * route points the effect is set to EmptyState; otherwise, if a marker station is set, the effect
 * becomes a fly-to on that station. With no points and no marker nothing is written. invoke builds
 * a fresh copy through create and runs it at once with Unit.
 */
package app.carscreen;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.directions.model.GasStationModelResponse;
import app.directions.model.Geometry;
import app.directions.model.Location;
import app.map.EmptyState;
import app.map.FlyToLocationWithMarker;
import com.google.android.gms.maps.model.LatLng;
import java.util.Collection;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import map.search.GoogleMapState;

public final class MapStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Camera effect state written by the body.
     */
    public final MutableState $newCamera$delegate;
    public final MutableState<GoogleMapState> $state$delegate;

    public MapStateUpdater(MutableState $newCamera$delegate, MutableState<GoogleMapState> $state$delegate, Continuation $completion) {
        super(2, $completion);
        this.$newCamera$delegate = $newCamera$delegate;
        this.$state$delegate = $state$delegate;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new MapStateUpdater(this.$newCamera$delegate, this.$state$delegate, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MapStateUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        State<GoogleMapState> state = this.$state$delegate;
        // points is checked first, so the marker is ignored whenever any points exist.
        boolean empty = ((Collection) state.getValue().points).isEmpty();
        MutableState $this$getValue$iv = this.$newCamera$delegate;
        if (!empty) {
            $this$getValue$iv.setValue(EmptyState.INSTANCE);
        } else if (state.getValue().marker != null) {
            GasStationModelResponse marker = state.getValue().marker;
            double longitude = 0.0;
            Geometry geometry;
            Location location;
            Double lat;
            double latitude;
            // A missing geometry, location or lat gives latitude 0.0, and longitude uses the same
            // fallback, so a marker with geometry but no location gives (0.0, 0.0).
            if (marker != null && (geometry = marker.geometry) != null && (location = geometry.location) != null && (lat = location.lat) != null) {
                latitude = lat;
            } else {
                latitude = 0.0;
            }
            GasStationModelResponse marker2 = state.getValue().marker;
            if (marker2 != null) {
                Geometry geometry2 = marker2.geometry;
                if (geometry2 != null) {
                    Location location2 = geometry2.location;
                    if (location2 != null) {
                        Double lng = location2.lng;
                        if (lng != null) {
                            longitude = lng;
                        }
                    }
                }
            }
            LatLng newMarker = new LatLng(latitude, longitude);
            // Only the position is passed; no station type goes with it.
            $this$getValue$iv.setValue(new FlyToLocationWithMarker(newMarker));
        }
        return Unit.INSTANCE;
    }
}

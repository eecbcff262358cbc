/*
 * Coroutine body that wraps the given LatLng and LatLngMeta in a GasStationModelResponse and
 * stores it in the seventh GoogleMapState field, pushing the copy through
 * ChatController.updateState. The coordinates go into a Location, which is wrapped in a Geometry
 * with no second part.
 */
package map.search;

import com.google.android.gms.maps.model.LatLng;

import app.directions.model.GasStationModelResponse;
import app.directions.model.Geometry;
import app.directions.model.LatLngMeta;
import app.directions.model.Location;
import app.state.ChatController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.support.S;

public final class SetLocationQuery extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapSearchViewModel viewModel;
    public final LatLng location;
    public final LatLngMeta placeFilter;

    public SetLocationQuery(MapSearchViewModel viewModel, LatLng latLng, LatLngMeta latLngMeta, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.location = latLng;
        this.placeFilter = latLngMeta;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured location and filter into the new instance, so each run uses the
        // values given at construction.
        LatLng latLng = this.location;
        LatLngMeta latLngMeta = this.placeFilter;
        return new SetLocationQuery(viewModel, latLng, latLngMeta, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetLocationQuery setLocationQuery = (SetLocationQuery) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setLocationQuery.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        S.W(obj);
        ChatController viewModel = this.viewModel;
        GoogleMapState googleMapState = (GoogleMapState) viewModel.state.getValue();
        LatLng latLng = location;
        // Latitude and longitude are boxed into Double objects for Location; a LatLng of 40.0,
        // -3.5 becomes Location(40.0, -3.5).
        Double lat = new Double(latLng.latitude);
        Double lng = new Double(latLng.longitude);
        Location location2 = new Location(lat, lng);
        Geometry geometry = new Geometry(location2, null);
        // Mask 1983 is binary 11110111111: only bit 6 is clear, so only the seventh field takes
        // the new response and every other field keeps its current value.
        ChatController.updateState(viewModel, GoogleMapState.copy(googleMapState, null, null, null, false, false, null, new GasStationModelResponse(geometry, null, null, null, placeFilter, 4093), false, null, null, null, 1983), null, 2);
        return Unit.INSTANCE;
    }
}

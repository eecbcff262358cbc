/*
 * Click handler for map screen actions, with $kind choosing what a tap does. Kind 0 resets the
 * camera effect to Idle and puts the view model and local mode into Navigation. Kind 1 dispatches
 * a DirectionRequest from a position pair to a selected place. The default kind reads a query
 * string, removes markers with Nearby or None as the follow-up mode depending on whether the query
 * is empty, and sets a loading state when it is not. The two state fields hold different types per
 * kind.
 */
package app.carscreen;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.directions.model.Location;
import app.directions.model.TextQueryModel;
import app.map.Idle;
import app.map.LoadingState;
import com.google.android.gms.maps.model.LatLng;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import map.search.Direction;
import map.search.DirectionRequest;
import map.search.MapSearchViewModel;
import map.search.MapEvent;
import map.search.Navigation;
import map.search.Nearby;
import map.search.None;
import map.search.RemoveMarkerAction;
import map.search.UpdateMapUiState;

public final class MapLaunchHandler implements Function0 {
    public final int $kind;
    public final MapSearchViewModel $eventBus;
    /**
     * Kind 0: camera effect state. Kind 1: position Pair or null. Default kind: the query text as
     * a CharSequence.
     */
    public final MutableState $state$delegate;
    /**
     * Kind 0: mode state. Kind 1: the selected TextQueryModel. Default kind: receives
     * LoadingState.
     */
    public final MutableState $stateHolder;

    public MapLaunchHandler(MapSearchViewModel $eventBus, MutableState $state$delegate, MutableState $stateHolder, int kind) {
        this.$kind = kind;
        this.$eventBus = $eventBus;
        this.$state$delegate = $state$delegate;
        this.$stateHolder = $stateHolder;
    }

    /**
     * Always kind 0; the same fields as the four-argument constructor with kind 0, given in a
     * different order.
     */
    public MapLaunchHandler(MutableState $state$delegate, MapSearchViewModel $eventBus, MutableState $stateHolder) {
        this.$kind = 0;
        this.$state$delegate = $state$delegate;
        this.$eventBus = $eventBus;
        this.$stateHolder = $stateHolder;
    }

    // Kind 0 starts navigation mode, kind 1 requests directions, the default kind
    // clears markers and shows loading when a query is present.
    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                {
                    Idle idle = Idle.INSTANCE;
                    // The camera effect goes back to Idle before Navigation mode is dispatched.
                    this.$state$delegate.setValue(idle);
                    Navigation navigation = new Navigation();
                    UpdateMapUiState updateMapUiState = new UpdateMapUiState(navigation);
                    this.$eventBus.dispatch(updateMapUiState);
                    Navigation navigation1 = new Navigation();
                    // The view model and the local mode state each get their own Navigation
                    // instance.
                    this.$stateHolder.setValue(navigation1);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    State origin = this.$state$delegate;
                    Pair value = (Pair) origin.getValue();
                    double longitude = 0.0;
                    // The first element is used as latitude and the second as longitude; a null
                    // pair gives 0.0 for both.
                    double d1 = value != null ? ((Number) value.getFirst()).doubleValue() : 0.0;
                    Pair value1 = (Pair) origin.getValue();
                    double d2 = value1 != null ? ((Number) value1.getSecond()).doubleValue() : 0.0;
                    LatLng start = new LatLng(d1, d2);
                    State destination = this.$stateHolder;
                    TextQueryModel value2 = (TextQueryModel) destination.getValue();
                    Location location;
                    Double lat;
                    double latitude;
                    // geometry must be non-null; a missing location or lat gives 0.0. Example: a
                    // place with lat 48.1 and no lng gives end (48.1, 0.0).
                    if (value2 != null && (location = value2.geometry.location) != null && (lat = location.lat) != null) {
                        latitude = lat;
                    } else {
                        latitude = 0.0;
                    }
                    TextQueryModel value3 = (TextQueryModel) destination.getValue();
                    if (value3 != null) {
                        Location location2 = value3.geometry.location;
                        if (location2 != null) {
                            Double lng = location2.lng;
                            if (lng != null) {
                                longitude = lng;
                            }
                        }
                    }
                    LatLng end = new LatLng(latitude, longitude);
                    Direction direction = new Direction();
                    DirectionRequest directionRequest = new DirectionRequest(start, end, direction);
                    this.$eventBus.dispatch(directionRequest);
                    return Unit.INSTANCE;
                }
            default:
                {
                    State mutableStateHolder = this.$state$delegate;
                    // Example: query "cafe" (length 4) sends RemoveMarkerAction(Nearby) and then
                    // LoadingState(true); an empty query sends RemoveMarkerAction(None) and leaves
                    // the loading state unchanged.
                    MapEvent mapUiState = ((CharSequence) mutableStateHolder.getValue()).length() > 0 ? new Nearby() : new None();
                    RemoveMarkerAction removeMarkerAction = new RemoveMarkerAction(mapUiState);
                    this.$eventBus.dispatch(removeMarkerAction);
                    if (((CharSequence) mutableStateHolder.getValue()).length() > 0) {
                        LoadingState loadingState = new LoadingState(true);
                        this.$stateHolder.setValue(loadingState);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

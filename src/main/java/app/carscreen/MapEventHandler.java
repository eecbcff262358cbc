/*
 * Click handler for the place panel, with $kind choosing what a tap does. Kind 0 sets the mode to
 * Direction and dispatches a DirectionRequest from the current position pair to the selected
 * place. The default kind switches the view model and local mode to Direction and, when a place is
 * selected, sets a fly-to effect on it. The three state fields are read differently per kind, as
 * noted on each field.
 */
package app.carscreen;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.directions.model.LatLngMeta;
import app.directions.model.Location;
import app.directions.model.TextQueryModel;
import app.map.FlyToLocationAndDirection;
import com.google.android.gms.maps.model.LatLng;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import map.search.Direction;
import map.search.DirectionRequest;
import map.search.MapSearchViewModel;
import map.search.UpdateMapUiState;

public final class MapEventHandler implements Function0 {
    public final int $kind;
    public final MapSearchViewModel $eventBus;
    /**
     * Kind 0: mode state, set to Direction. Default kind: camera effect, set to
     * FlyToLocationAndDirection.
     */
    public final MutableState $viewState;
    /**
     * Kind 0: current position as a Pair of numbers, or null. Default kind: the selected
     * TextQueryModel.
     */
    public final MutableState $locationState;
    /**
     * Kind 0: the selected TextQueryModel used as destination. Default kind: mode state, set to
     * Direction.
     */
    public final MutableState $selectionState;

    public MapEventHandler(MapSearchViewModel $eventBus, MutableState $viewState, MutableState $locationState, MutableState $selectionState, int kind) {
        this.$kind = kind;
        this.$eventBus = $eventBus;
        this.$viewState = $viewState;
        this.$locationState = $locationState;
        this.$selectionState = $selectionState;
    }

    // Kind 0 requests directions from the current location to the selected place;
    // the default kind switches to direction mode and flies to the selected place.
    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                {
                    Direction direction = new Direction();
                    // The mode switches before the request is built, whether or not a destination
                    // exists.
                    this.$viewState.setValue(direction);
                    State origin = this.$locationState;
                    Pair value = (Pair) origin.getValue();
                    double longitude = 0.0;
                    // The pair's first element is used as latitude and its second as longitude; a
                    // null pair gives 0.0 for both, so the start becomes (0.0, 0.0).
                    double d1 = value != null ? ((Number) value.getFirst()).doubleValue() : 0.0;
                    Pair value1 = (Pair) origin.getValue();
                    double d2 = value1 != null ? ((Number) value1.getSecond()).doubleValue() : 0.0;
                    LatLng start = new LatLng(d1, d2);
                    State destination = this.$selectionState;
                    TextQueryModel value2 = (TextQueryModel) destination.getValue();
                    Location location;
                    Double lat;
                    double latitude;
                    // geometry must be non-null on a selected place; only a missing selection,
                    // location or lat falls back to 0.0.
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
                    // Example: with no selected place the end is (0.0, 0.0), and the request is
                    // still dispatched.
                    LatLng end = new LatLng(latitude, longitude);
                    Direction direction1 = new Direction();
                    DirectionRequest directionRequest = new DirectionRequest(start, end, direction1);
                    this.$eventBus.dispatch(directionRequest);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TextQueryModel value = (TextQueryModel) this.$locationState.getValue();
                    Direction direction = new Direction();
                    UpdateMapUiState updateMapUiState = new UpdateMapUiState(direction);
                    this.$eventBus.dispatch(updateMapUiState);
                    Direction direction1 = new Direction();
                    this.$selectionState.setValue(direction1);
                    // With no selected place only the mode changes; the camera effect keeps its
                    // previous value.
                    if (value != null) {
                        Location location = value.geometry.location;
                        double longitude = 0.0;
                        Double lat;
                        double latitude;
                        if (location != null && (lat = location.lat) != null) {
                            latitude = lat;
                        } else {
                            latitude = 0.0;
                        }
                        if (location != null) {
                            Double lng = location.lng;
                            if (lng != null) {
                                longitude = lng;
                            }
                        }
                        // Example: a location with lat 48.1 and a null lng gives (48.1, 0.0).
                        LatLng latLng = new LatLng(latitude, longitude);
                        LatLngMeta type = value.type;
                        FlyToLocationAndDirection flyToLocation = new FlyToLocationAndDirection(latLng, type);
                        this.$viewState.setValue(flyToLocation);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

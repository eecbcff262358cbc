/*
 * Click handler for map search buttons, with $kind choosing what a tap does. Kinds 0, 1 and 2 each
 * dispatch one action (GasStationSearch, ParkingSearch or SearchEvStationAction) to the view model
 * and set the camera effect to EmptyState, but only when location permission is held and the map
 * state is not loading. The default kind switches the view model and local mode to Nearby, clears
 * the selection, removes markers and sets a ZoomOutBound effect over every station in the map
 * state. The two Object fields hold different types per constructor, so the casts in invoke depend
 * on which constructor built the instance.
 */
package app.carscreen;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.base.BaseViewModel;
import app.directions.model.GasStationModelResponse;
import app.directions.model.Geometry;
import app.directions.model.Location2;
import app.map.EmptyState;
import app.map.ZoomOutBound;
import app.permission.PermissionHandler;
import app.util.LocationUtils;
import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import map.search.GasStationSearch;
import map.search.GoogleMapState;
import map.search.MapSearchViewModel;
import map.search.Nearby;
import map.search.ParkingSearch;
import map.search.RemoveMarkerAction;
import map.search.SearchEvStationAction;
import map.search.UpdateMapUiState;

public final class MapActionHandler implements Function0 {
    /**
     * Picks the branch in invoke; the five-state constructor always sets 3, which reaches the
     * default branch.
     */
    public final int $kind;
    public final MapSearchViewModel $eventBus;
    /**
     * Camera effect state: set to EmptyState after a search, or to ZoomOutBound by the default
     * kind.
     */
    public final MutableState $effectState;
    public final MutableState $stateHolder;
    /**
     * PermissionHandler for kinds 0 to 2; a MutableState holding the selection, set to null, for
     * the default kind.
     */
    public final Object $permissionOrSelection;
    /**
     * Context for kinds 0 to 2; a MutableState holding the GoogleMapState whose stations are read,
     * for the default kind.
     */
    public final Object $contextOrState;

    public MapActionHandler(MapSearchViewModel $eventBus, MutableState $effectState, MutableState $stateHolder, MutableState $permissionOrSelection, MutableState $contextOrState) {
        this.$kind = 3;
        this.$eventBus = $eventBus;
        this.$effectState = $effectState;
        this.$stateHolder = $stateHolder;
        this.$permissionOrSelection = $permissionOrSelection;
        this.$contextOrState = $contextOrState;
    }

    /**
     * kind must be 0, 1 or 2: any other value sends invoke to the default branch, whose casts
     * expect a MutableState in both Object fields.
     */
    public MapActionHandler(MapSearchViewModel $eventBus, MutableState $effectState, PermissionHandler permissionHandler, Context context, MutableState $stateHolder, int kind) {
        this.$kind = kind;
        this.$eventBus = $eventBus;
        this.$effectState = $effectState;
        this.$permissionOrSelection = permissionHandler;
        this.$contextOrState = context;
        this.$stateHolder = $stateHolder;
    }

    // Kinds 0-2 start a search when location permission is granted and the map isn't loading;
    // the default kind switches to nearby mode and fits the camera around the found stations.
    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                {
                    Context context = (Context) this.$contextOrState;
                    // Both conditions must hold; a tap without permission, or while the map state
                    // reports loading, does nothing and leaves the effect as it was.
                    if (LocationUtils.hasLocationPermission((PermissionHandler) this.$permissionOrSelection, context) && !((GoogleMapState) this.$stateHolder.getValue()).loading) {
                        GasStationSearch gasStationSearch = new GasStationSearch(null, 3);
                        this.$eventBus.dispatch(gasStationSearch);
                        EmptyState emptyState = EmptyState.INSTANCE;
                        // The effect is reset only after the search has been dispatched.
                        this.$effectState.setValue(emptyState);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Context context = (Context) this.$contextOrState;
                    if (LocationUtils.hasLocationPermission((PermissionHandler) this.$permissionOrSelection, context) && !((GoogleMapState) this.$stateHolder.getValue()).loading) {
                        ParkingSearch parkingSearch = new ParkingSearch(null, 3);
                        this.$eventBus.dispatch(parkingSearch);
                        EmptyState emptyState = EmptyState.INSTANCE;
                        this.$effectState.setValue(emptyState);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Context context = (Context) this.$contextOrState;
                    if (LocationUtils.hasLocationPermission((PermissionHandler) this.$permissionOrSelection, context) && !((GoogleMapState) this.$stateHolder.getValue()).loading) {
                        SearchEvStationAction searchEvStationAction = new SearchEvStationAction(null, 3);
                        this.$eventBus.dispatch(searchEvStationAction);
                        EmptyState emptyState = EmptyState.INSTANCE;
                        this.$effectState.setValue(emptyState);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Nearby nearby = new Nearby();
                    UpdateMapUiState updateMapUiState = new UpdateMapUiState(nearby);
                    BaseViewModel eventBus = this.$eventBus;
                    // The view model and the local mode state each receive their own Nearby
                    // instance.
                    eventBus.dispatch(updateMapUiState);
                    Nearby nearby1 = new Nearby();
                    this.$stateHolder.setValue(nearby1);
                    ((MutableState) this.$permissionOrSelection).setValue(null);
                    eventBus.dispatch(new RemoveMarkerAction(null, 3));
                    // collectionSizeOrDefault returns the real size when stations is a Collection
                    // and 10 otherwise; the value only presizes the list.
                    Iterable stations = (Iterable) ((GoogleMapState) ((MutableState) this.$contextOrState).getValue()).stations;
                    int size = CollectionsKt.collectionSizeOrDefault(stations, 10);
                    ArrayList list = new ArrayList<>(size);
                    for (GasStationModelResponse station : (Iterable<GasStationModelResponse>) stations) {
                        Geometry geometry = station.geometry;
                        double longitude = 0.0;
                        Location2 location;
                        Double lat;
                        double latitude;
                        // A missing geometry, location or lat gives latitude 0.0, and longitude
                        // below uses the same fallback. A station with geometry but a null
                        // location therefore maps to (0.0, 0.0) and is still included in the
                        // bounds.
                        if (geometry != null && (location = geometry.location) != null && (lat = location.lat) != null) {
                            latitude = lat;
                        } else {
                            latitude = 0.0;
                        }
                        Geometry geometry2 = station.geometry;
                        if (geometry2 != null) {
                            Location2 location2 = geometry2.location;
                            if (location2 != null) {
                                Double lng = location2.lng;
                                if (lng != null) {
                                    longitude = lng;
                                }
                            }
                        }
                        list.add(new LatLng(latitude, longitude));
                    }
                    // Holds one LatLng per station, in station order; an empty station list yields
                    // an empty ZoomOutBound.
                    ZoomOutBound zoomOutBound = new ZoomOutBound(list);
                    this.$effectState.setValue(zoomOutBound);
                    return Unit.INSTANCE;
                }
        }
    }
}

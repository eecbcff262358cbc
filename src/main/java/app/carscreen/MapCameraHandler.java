/*
 * Click handler with two uses, chosen by $kind. Kind 0 turns a gas station into a TextQueryModel
 * selection and, if the station has coordinates, switches the view model and local mode to
 * Direction, places a marker and sets a fly-to effect. The default kind stores a CategoryModel as
 * the selection and hands ScrollToItemCoroutine, built from the list state and items, to the
 * captured scope object. The three Object fields hold different types per constructor, so the
 * casts in invoke depend on which constructor built the instance.
 */
package app.carscreen;

import androidx.compose.runtime.MutableState;
import app.assistant.CategoryModel;
import app.base.BaseViewModel;
import app.directions.model.GasStationModelResponse;
import app.directions.model.Geometry;
import app.directions.model.LatLngMeta;
import app.directions.model.Location2;
import app.directions.model.TextQueryModel;
import app.map.FlyToLocationWithMarker;
import app.assistant2.ScrollToItemCoroutine;
import app.util.LocationUtils;
import com.google.android.gms.maps.model.LatLng;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import map.search.Direction;
import map.search.MapSearchViewModel;
import map.search.SetMarkers;
import map.search.UpdateMapUiState;

public final class MapCameraHandler implements Function0 {
    public final int $kind;
    /**
     * Camera effect state for kind 0, which receives FlyToLocationWithMarker; the selected
     * category for the default kind.
     */
    public final MutableState $state$delegate;
    public final Object $target;
    public final Object $scopeOrViewModel;
    public final Object $placeOrListState;
    public final Object $modeOrItems;

    /**
     * Always sets kind 1, which invoke handles in its default branch.
     */
    public MapCameraHandler(MutableState $state$delegate, CategoryModel $target, Ue.c_2 scope, J.d_2 listState, List items) {
        this.$kind = 1;
        this.$state$delegate = $state$delegate;
        this.$target = $target;
        this.$scopeOrViewModel = scope;
        this.$placeOrListState = listState;
        this.$modeOrItems = items;
    }

    public MapCameraHandler(GasStationModelResponse $target, MapSearchViewModel viewModel, MutableState $state$delegate, MutableState placeState, MutableState modeState) {
        this.$kind = 0;
        this.$target = $target;
        this.$scopeOrViewModel = viewModel;
        this.$state$delegate = $state$delegate;
        this.$placeOrListState = placeState;
        this.$modeOrItems = modeState;
    }

    // Kind 0 selects a gas station and flies the camera to it; the default kind
    // selects a category and scrolls the list to it.
    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                {
                    GasStationModelResponse target = (GasStationModelResponse) this.$target;
                    // The selection is stored before any coordinate check, so a station with no
                    // geometry or location is still selected even though no mode change, marker or
                    // camera move follows.
                    TextQueryModel place = LocationUtils.toTextQueryModel(target);
                    ((MutableState) this.$placeOrListState).setValue(place);
                    Geometry geometry = target.geometry;
                    if (geometry != null) {
                        Location2 location = geometry.location;
                        if (location != null) {
                            LatLng latLng = LocationUtils.toLatLng(location);
                            // A null from toLatLng also stops here, leaving the mode, markers and
                            // camera untouched.
                            if (latLng != null) {
                                UpdateMapUiState updateMapUiState = new UpdateMapUiState(new Direction());
                                BaseViewModel eventBus = (MapSearchViewModel) this.$scopeOrViewModel;
                                eventBus.dispatch(updateMapUiState);
                                Direction direction = new Direction();
                                ((MutableState) this.$modeOrItems).setValue(direction);
                                LatLngMeta type;
                                // The marker action and the fly-to effect share the station type
                                // read once here.
                                eventBus.dispatch(new SetMarkers(latLng, type = target.type));
                                FlyToLocationWithMarker flyToLocationWithMarker = new FlyToLocationWithMarker(latLng, type);
                                this.$state$delegate.setValue(flyToLocationWithMarker);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    CategoryModel category = (CategoryModel) this.$target;
                    this.$state$delegate.setValue(category);
                    ScrollToItemCoroutine scrollToItemCoroutine = new ScrollToItemCoroutine((J.d_2) this.$placeOrListState, (List) this.$modeOrItems, category, null);
                    // The category is stored before the scroll coroutine is created, so it is
                    // already in place whenever the scroll runs.
                    Pe.x_2.z((Ue.c_2) this.$scopeOrViewModel, null, null, scrollToItemCoroutine, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Click handler for the three map category icons: index 0 is gas stations, 1 is charging stations
 * and any other index is parking. Each branch first needs requestLocationIfMissing to return true.
 * It then acts only when the selected icon actually changes, storing the new icon path in the
 * shared icon state. Unless the map is still loading, it also emits a nearby search effect for
 * that category and clears search focus.
 */
package app.map

import android.content.Context
import androidx.compose.runtime.MutableState
import location.LocationFetcher
import map.search.GasStationSearch
import map.search.GoogleMapState
import map.search.MapSearchViewModel
import map.search.Nearby
import map.search.ParkingSearch
import map.search.SearchEvStationAction
import app.ui3.UiUtils

class MapIconUpdater(
    private val iconState: MutableState<String>,
    private val eventSink: MapSearchViewModel,
    private val onAction: (MapSearchAction) -> Unit,
    private val settingsRepo: LocationFetcher,
    private val context: Context,
    private val uiState: MutableState<GoogleMapState>,
    private val iconIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (iconIndex) {
            0 -> {
                // A false result leaves the icon and search untouched, so the tap has no effect.
                if (UiUtils.requestLocationIfMissing(settingsRepo, context))
                    // Tapping the already-selected category does nothing, which avoids a duplicate
                    // search.
                    if (iconState.value != "file:///android_asset/icons/ic_map_gas_station.png") {
                        iconState.value = "file:///android_asset/icons/ic_map_gas_station.png"
                        // While the map is loading, the icon still switches but no search is
                        // emitted and search focus stays as it is.
                        if (!uiState.value.isMapLoading) {
                            eventSink.emitEffect(
                                GasStationSearch(Nearby(), 1)
                            )
                            // Focus is cleared only after the search effect has been emitted.
                            onAction.invoke(MapSearchAction.ClearSearchFocus)
                        }
                    }
            }

            1 -> {
                if (UiUtils.requestLocationIfMissing(settingsRepo, context))
                    if (iconState.value != "file:///android_asset/icons/ic_map_charging_station.png") {
                        iconState.value = "file:///android_asset/icons/ic_map_charging_station.png"
                        if (!uiState.value.isMapLoading) {
                            eventSink.emitEffect(
                                SearchEvStationAction(Nearby(), 1)
                            )
                            onAction.invoke(MapSearchAction.ClearSearchFocus)
                        }
                    }
            }

            else -> {
                // The else branch also catches indexes beyond 2, so any unexpected value behaves
                // like parking.
                if (UiUtils.requestLocationIfMissing(settingsRepo, context))
                    if (iconState.value != "file:///android_asset/icons/ic_map_parking.png") {
                        iconState.value = "file:///android_asset/icons/ic_map_parking.png"
                        if (!uiState.value.isMapLoading) {
                            eventSink.emitEffect(
                                ParkingSearch(Nearby(), 1)
                            )
                            onAction.invoke(MapSearchAction.ClearSearchFocus)
                        }
                    }
            }

        }
    }
}

package map.search

import app.directions.model.GasStationModelResponse
import app.directions.model.Viewport

/**
 * Callers change single fields through copy(), leaving every other field as it was.
 */
data class GoogleMapState(
    val textQueryModels: List<*>,
    @JvmField // Read as a field by the map's Java steps (app/carscreen)
    val points: List<*>,
    val bounds: Viewport?,
    val searchLoading: Boolean,
    val notFoundPlaces: Boolean,
    val markers: List<*>,
    @JvmField // Read as a field by the map's Java steps (app/carscreen)
    val marker: GasStationModelResponse?,
    val isMapLoading: Boolean,
    @JvmField // Read as a field by the map's Java steps (app/carscreen)
    val steps: List<*>,
    val polyline: String?,
    val mapUIState: MapUiState,
) {
    // The empty state the view model starts from, and copy as the Java steps call it (a
    // set bit of mask keeps the current value at that position, counting textQueryModels as 0).
    companion object {
        operator fun invoke() = GoogleMapState(
            emptyList<Any?>(), emptyList<Any?>(), null, false, false, emptyList<Any?>(), null, false,
            emptyList<Any?>(), null, None()
        )

        @JvmStatic
        fun copy(
            state: GoogleMapState, textQueryModels: List<*>?, points: List<*>?, bounds: Viewport?,
            searchLoading: Boolean, notFoundPlaces: Boolean, markers: List<*>?,
            marker: GasStationModelResponse?, isMapLoading: Boolean, steps: List<*>?, polyline: String?,
            mapUIState: MapUiState?, mask: Int
        ): GoogleMapState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return GoogleMapState(
                if (keep(0)) state.textQueryModels else textQueryModels ?: emptyList<Any?>(),
                if (keep(1)) state.points else points ?: emptyList<Any?>(),
                if (keep(2)) state.bounds else bounds,
                if (keep(3)) state.searchLoading else searchLoading,
                if (keep(4)) state.notFoundPlaces else notFoundPlaces,
                if (keep(5)) state.markers else markers ?: emptyList<Any?>(),
                if (keep(6)) state.marker else marker,
                if (keep(7)) state.isMapLoading else isMapLoading,
                if (keep(8)) state.steps else steps ?: emptyList<Any?>(),
                if (keep(9)) state.polyline else polyline,
                if (keep(10)) state.mapUIState else mapUIState ?: None()
            )
        }
    }
}

package map.search

import app.directions.model.GasStationModelResponse
import app.directions.model.Viewport

/**
 * Callers change single fields through copy(), leaving every other field as it was.
 */
data class GoogleMapState(
    val textQueryModels: List<*>,
    val points: List<*>,
    val bounds: Viewport?,
    val searchLoading: Boolean,
    val notFoundPlaces: Boolean,
    val markers: List<*>,
    val marker: GasStationModelResponse?,
    val isMapLoading: Boolean,
    val steps: List<*>,
    val polyline: String?,
    val mapUIState: MapUiState,
)

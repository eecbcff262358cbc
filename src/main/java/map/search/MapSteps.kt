/*
 * Gives MapSearchViewModel its steps as objects with a suspend invoke. The first five run a step's
 * body inside coroutineScope, passing it that scope, so invoke returns only after the step and any
 * coroutines it starts have finished. The last three call a fetch function directly with the view
 * model.
 */
package map.search

import kotlinx.coroutines.coroutineScope

// The map search's steps under the names MapSearchViewModel calls them by; each runs the
// step the first commit holds (ResetStateUpdate, ClearLoadingState, MarkUpdated, ApplyResult,
// ApplyRouteResult, fetchNearbyPlaces, fetchParkings, fetchGasStations).

class ResetState(private val viewModel: MapSearchViewModel) {
    suspend operator fun invoke() = coroutineScope { ResetStateUpdate(viewModel, null).invoke(this, null) }
}

class ClearState(private val viewModel: MapSearchViewModel) {
    suspend operator fun invoke() = coroutineScope { ClearLoadingState(viewModel, null).invoke(this, null) }
}

class UpdateViewContent(private val viewModel: MapSearchViewModel) {
    suspend operator fun invoke() = coroutineScope { MarkUpdated(viewModel, null).invoke(this, null) }
}

class ApplyMapState(private val viewModel: MapSearchViewModel, private val mapUiState: MapUiState?) {
    suspend operator fun invoke() = coroutineScope { ApplyResult(viewModel, mapUiState, null).invoke(this, null) }
}

/**
 * The constructor takes the state before the view model, the reverse of ApplyMapState, but
 * ApplyRouteResult still gets (viewModel, state).
 */
class ClearMarkers(private val mapUiState: MapUiState?, private val viewModel: MapSearchViewModel) {
    suspend operator fun invoke() = coroutineScope { ApplyRouteResult(viewModel, mapUiState, null).invoke(this, null) }
}

/**
 * Unlike the steps above, these three open no scope of their own and suspend for as long as the
 * fetch runs.
 */
class GetEvStations(private val viewModel: MapSearchViewModel) {
    suspend operator fun invoke() = fetchNearbyPlaces(viewModel)
}

class GetParking(private val viewModel: MapSearchViewModel) {
    suspend operator fun invoke() = fetchParkings(viewModel)
}

class GasStationSearchAction(private val viewModel: MapSearchViewModel) {
    suspend operator fun invoke() = fetchGasStations(viewModel)
}

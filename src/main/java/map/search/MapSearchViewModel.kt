/*
 * Turns map actions into state updates for a map search screen. Each action launches coroutines on
 * Dispatchers.Default. Text search updates state directly through setState; the other actions run
 * small operation classes that are given this view model. The EV, parking and gas station searches
 * first reset and clear state, refresh view content and apply the passed UI state, and they start
 * their search only after reset and clear have finished. State is exposed as a StateFlow through
 * effects.
 */
package map.search

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.directions.model.GasStationModelResponse
import app.directions.model.Geometry
import app.directions.model.Location
import app.directions.model.TextQueryModel
import app.directions.model.TextQueryModelResponse
import app.directions.model.Viewport
import app.state.ChatController
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import location.LocationManager
import location.setLocationQuery
import maps.http.MapsRepositoryInterface
import speech.AesHexDecryptor

class MapSearchViewModel(
    val repository: MapsRepositoryInterface,
    val locationManager: LocationManager
) :
    ChatController<GoogleMapState, MapAction>(initialState = GoogleMapState()) {
    /**
     * Read-only view of the controller's mutable state; it carries whole GoogleMapState snapshots,
     * not one-off effects.
     */
    val effects = state.asStateFlow()
    override fun onAction(action: MapAction) {
        when (action) {

            is TextSearch -> {


                // Launched in a fresh scope rather than viewModelScope, so this search is not
                // cancelled when the view model is cleared.
                CoroutineScope(Dispatchers.Default).launch {
                    setState {
                        copy(searchLoading = true, notFoundPlaces = false)
                    }
                    // The key is read from Firebase Remote Config and decrypted before each
                    // search.
                    val url = Firebase.remoteConfig.getString("map_api_key")
                    var decodedString = ""
                    try {
                        decodedString = AesHexDecryptor.decrypt(url)
                    } catch (ex: Throwable) {
                        // a key that cannot be decrypted is sent as an empty string
                    }
                    // If the response has no results list, only searchLoading is reset, and
                    // notFoundPlaces keeps the false value set above.
                    val response = repository.searchText(action.text, decodedString)
                    (response.data as TextQueryModelResponse?)?.results?.map {
                        // Missing text fields become empty strings, and a missing geometry becomes
                        // one with null coordinates; type is set to null for every result.
                        TextQueryModel(
                            it.name ?: "",
                            it.formattedAddress ?: "",
                            it.geometry ?: Geometry(
                                Location(
                                    null, null
                                ), Viewport()
                            ),
                            it.placeId ?: "",
                            type = null
                        )
                    }?.run {
                        // Markers repeat the models with coordinates defaulted to 0.0. A result
                        // whose geometry was missing, and so holds Location(null, null), becomes a
                        // marker at 0.0, 0.0. An empty result list sets notFoundPlaces to true.
                        setState {
                            copy(
                                textQueryModels = this@run ?: mutableListOf<Any?>(),
                                searchLoading = false,
                                notFoundPlaces = this@run?.isEmpty() ?: true,

                                markers =
                                (this@run)?.map {

                                    GasStationModelResponse(
                                        geometry = Geometry(
                                            Location(
                                                it.geometry.location?.lat ?: 0.0,
                                                it.geometry.location?.lng ?: 0.0
                                            )
                                        ),
                                        name = it.name,
                                        placeId = it.placeId,
                                        formattedAddress = it.formattedAddress,
                                        type = it.type
                                    )
                                } ?: mutableListOf<Any?>())
                        }
                    } ?: setState { copy(searchLoading = false) }
                }
            }

            is DirectionRequest -> {
                val mapUIState = action.mapUIState
                // emitEffect launches its own coroutine, so fetchDirections below does not wait
                // for the UI state to be applied.
                emitEffect(mapUIState)
                viewModelScope.launch(Dispatchers.Default) {
                    // The route through fetchDirections (this body moved aside: MapSearchViewModel.2.kt)
                    fetchDirections(this@MapSearchViewModel, action.origin, action.destination, mapUIState)
                }
            }

            is SearchEvStationAction -> {
                // These jobs run on Dispatchers.Default. The search below waits for reset and
                // clear to finish.
                val resetJob = CoroutineScope(Dispatchers.Default).launch {
                    // Reset runs in a standalone scope while clear uses viewModelScope, so only
                    // clear is cancelled with the view model.
                    ResetState(this@MapSearchViewModel).invoke()
                }
                val clearJob = viewModelScope.launch(Dispatchers.Default) {
                    ClearState(this@MapSearchViewModel).invoke()
                }
                // refresh and the UI state update are not joined, so they may run alongside or
                // after the search.
                refresh()
                action.mapUIState?.let {
                    emitEffect(it)
                }
                viewModelScope.launch(Dispatchers.Default) {
                    resetJob.join()
                    clearJob.join()
                    GetEvStations(this@MapSearchViewModel).invoke()
                }
            }

            is ParkingSearch -> {
                // Same reset, clear, refresh and apply sequence as the EV search, ending in
                // GetParking.
                val resetJob = CoroutineScope(Dispatchers.Default).launch {
                    ResetState(this@MapSearchViewModel).invoke()
                }
                val clearJob = viewModelScope.launch(Dispatchers.Default) {
                    ClearState(this@MapSearchViewModel).invoke()
                }
                refresh()
                action.mapUiState?.let {
                    emitEffect(it)
                }
                viewModelScope.launch(Dispatchers.Default) {
                    resetJob.join()
                    clearJob.join()
                    GetParking(this@MapSearchViewModel).invoke()
                }
            }

            is GasStationSearch -> {
                // Same sequence again, ending in GasStationSearchAction.
                val resetJob = CoroutineScope(Dispatchers.Default).launch {
                    ResetState(this@MapSearchViewModel).invoke()
                }
                val clearJob = viewModelScope.launch(Dispatchers.Default) {
                    ClearState(this@MapSearchViewModel).invoke()
                }
                refresh()
                action.mapUiState?.let {
                    emitEffect(it)
                }
                viewModelScope.launch(Dispatchers.Default) {
                    resetJob.join()
                    clearJob.join()
                    GasStationSearchAction(this@MapSearchViewModel).invoke()
                }
            }

            is RemoveMarkersAction -> {

                viewModelScope.launch(Dispatchers.Default) {
                    // Unlike single-marker removal, this runs no reset or clear, only ClearMarkers
                    // with the action's UI state.
                    ClearMarkers(action.mapUIState, this@MapSearchViewModel).invoke()
                }
            }

            is UpdateMapUiState -> emitEffect(action.mapUiState)
            is SetMarkers -> {
                viewModelScope.launch(Dispatchers.Default) {
                    // setLocationQuery is an extension on LocationManager and receives this view
                    // model together with the marker and its type.
                    locationManager.setLocationQuery(
                        this@MapSearchViewModel,
                        action.marker,
                        action.type
                    )
                }

            }

            is RemoveMarkerAction -> {
                action.mapUIState?.let { emitEffect(it) }
                // Unlike the search actions, reset and clear here are neither joined nor followed
                // by refresh or a search.
                CoroutineScope(Dispatchers.Default).launch {
                    ResetState(this@MapSearchViewModel).invoke()
                }
                viewModelScope.launch(Dispatchers.Default) {
                    ClearState(this@MapSearchViewModel).invoke()
                }
            }

        }

    }

    /**
     * Nothing is returned, so callers have no job to wait on, and content updates are unordered
     * relative to other launched work.
     */
    fun refresh() {
        viewModelScope.launch(Dispatchers.Default) {
            UpdateViewContent(this@MapSearchViewModel).invoke()
        }
    }

    /** An action under the name the map's delayed search sends it. */
    fun emitEffect(action: MapAction) = onAction(action)

    fun emitEffect(mapUiState: MapUiState?) {
        // A null state is passed to ApplyMapState as is; the search actions skip this call when
        // their state is null.
        viewModelScope.launch(Dispatchers.Default) {
            ApplyMapState(this@MapSearchViewModel, mapUiState).invoke()
        }
    }
}

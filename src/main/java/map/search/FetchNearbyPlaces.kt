/*
 * Loads charging stations near the device's last known location into the map markers. Unlike the
 * gas and parking fetchers, it reads no remote-config key. On any failure it sends the message, or
 * a fallback text, to the error channel and resets markers, the loading flag and the map UI state.
 */
package map.search

import android.location.Location
import common.ErrorChannel
import common.ErrorEvent

suspend fun fetchNearbyPlaces(viewModel: MapSearchViewModel) {
    try {
        // With no last location (null) the cast throws; the catch then reports it and
        // clears markers.
        val coordinate = viewModel.settings.fetchLastLocation() as Location
        val lat = coordinate.latitude
        val long = coordinate.longitude

        val mapsRemoteSource = viewModel.repository
        val mapApiKey = "YOUR_API_KEY"

        // The third argument, 50, is passed positionally.
        val maps =
            mapsRemoteSource.getChargingStations(latitude = lat, longitude = long, 50, mapApiKey)

        val stations = maps.data
        // A null result leaves the state unchanged, so isMapLoading keeps its current value.
        if (stations != null) {
            viewModel.updateState(
                newState = viewModel.state.value.copy(
                    markers = stations as List<*>,
                    isMapLoading = false
                )
            )
        }

    } catch (e: Throwable) {
        ErrorChannel.send(ErrorEvent(e.message ?: "Please try again later"))
        viewModel.updateState(
            newState = viewModel.state.value.copy(
                markers = emptyList<Any?>(),
                isMapLoading = false,
                mapUIState = None()
            )
        )
    }
}

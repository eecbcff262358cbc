/*
 * Loads parking places near the device's last known location into the map markers. The decrypted
 * remote-config map key is passed to the repository, which is asked for places of type "parking"
 * with "2000" as the third argument. Any failure, including a missing location, sends its message
 * (or a fallback text) to the error channel. It then resets the markers, the loading flag and the
 * map UI state.
 */
package map.search

import android.location.Location
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import common.ErrorChannel
import common.ErrorEvent
import speech.AesHexDecryptor

suspend fun fetchParkings(viewModel: MapSearchViewModel) {
    try {
        // With no last location (null) the cast throws, which lands in the catch below.
        val coordinate = viewModel.settings.fetchLastLocation() as Location
        val lat = coordinate.latitude
        val long = coordinate.longitude

        val remoteConfig = Firebase.remoteConfig
        val encryptedMapApiKey = remoteConfig.getString("map_api_key")
        // A failed decryption yields an empty key rather than reaching the outer catch.
        val mapApiKey: String = try {
            AesHexDecryptor.decrypt(encryptedMapApiKey)
        } catch (e: Throwable) {
            ""
        }

        val mapsRemoteSource = viewModel.repository
        val maps = mapsRemoteSource.getParkingStations(lat, long, "2000", "parking", mapApiKey)

        val parkings = maps.data
        // A null result leaves the whole state, including isMapLoading, unchanged.
        if (parkings != null) {
            viewModel.updateState(
                newState = viewModel.state.value.copy(
                    markers = parkings as List<*>,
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

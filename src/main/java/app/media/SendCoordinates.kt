/*
 * Sends the given coordinates for the selected vehicle, or only appears to. After the send state
 * is reset, a selected vehicle with a location that is flagged neither isFakeCar nor isDemo gets a
 * sendLocation call, and any message it returns is shown; otherwise, after a one-second pause,
 * "Sent successfully" is shown and nothing is sent.
 */
package app.media

import kotlinx.coroutines.delay
import peltelix.sendLocation

class SendCoordinates(
    private val viewModel: PlayerViewModel3,
    private val latitude: Double,
    private val longitude: Double,
) {
    suspend fun run() {
        viewModel.resetSendState(null)

        val pelteLixManager = viewModel.pelteLixManager
        if (pelteLixManager.getSelectedVehicle() != null &&
            pelteLixManager.getSelectedVehicle()?.isFakeCar != true &&
            pelteLixManager.getSelectedVehicle()?.isDemo != true &&
            pelteLixManager.getSelectedVehicle()?.location != null
        ) {
            val response =
                viewModel.pelteLixManager
                    .sendLocation(latitude, longitude)
            viewModel.cleanup()
            response.message?.let { viewModel.showMessage(it) }
        } else {
            delay(1000)
            viewModel.cleanup()
            viewModel.showMessage("Sent successfully")
        }
    }
}

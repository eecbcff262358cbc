/*
 * Drives the map screen on top of ChatController, starting from MapState(false, null, false).
 * Errors from the shared error channel are copied into the state for as long as viewModelScope
 * lives. A SendDestination action sends coordinates through the manager, or pretends to when there
 * is no real vehicle, then hides loading and shows a message. A DismissDirection action recomputes
 * isShowSendNavigation from the selected vehicle's flags and permissions, and falls back to a
 * remote permission fetch. Any other Destination throws.
 */
package map.search

import androidx.lifecycle.viewModelScope
import app.account.auth.PelteLixManager
import peltelix.fetchRemoteData
import peltelix.hasFullAccess
import peltelix.isNavigationAllowed
import peltelix.permissions
import peltelix.sendLocation
import key.connect.car.remote.core.data.response.VehicleSendDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MapViewModel(private val carRepository: PelteLixManager) : ChatController<MapState, Destination>(MapState(false, null, false)) {
    init {
        // The collection runs until viewModelScope is cancelled, and each emitted error replaces
        // the current one through setError.
        viewModelScope.launch {
            events.ErrorChannel.errors.collect { error ->
                setError(error)
            }
        }
    }

    /**
     * Read-only view of the controller's state for the UI to observe.
     */
    val stateFlow = state.asStateFlow()


    override fun handleAction(action: Destination) {
        if (action is SendDestination) {
            // This runs on a new IO scope rather than viewModelScope, so clearing the view model
            // does not cancel the send.
            CoroutineScope(Dispatchers.IO).launch {
                // Clears any earlier error before the new attempt starts.
                setError(null)

                // Without a selected vehicle, or for the demo car, only pretend to send
                if (carRepository.getSelectedVehicle() == null || carRepository.getSelectedVehicle()?.id == "demoCar") {
                    delay(1000)
                    hideLoading()
                    showMessage("Sent successfully")
                } else {
                    val response = carRepository.sendLocation(action.latitude, action.longitude) as VehicleSendDestination
                    hideLoading()
                    // A response with a null message is reported as "Can not send".
                    showMessage(response.message ?: "Can not send")
                }
            }
        } else if (action is DismissDirection) {
            viewModelScope.launch(Dispatchers.IO) {
                // permission stays null when no vehicle is selected or the vehicle has no
                // permission list.
                var permission: List<String>? = carRepository.getSelectedVehicle()?.permissions
                // The option is shown when the vehicle has full access, allows navigation, or
                // lists control_navigation. It is also shown when no vehicle is selected.
                var canViewSendNav = if (carRepository.getSelectedVehicle()?.hasFullAccess == true ||
                    carRepository.getSelectedVehicle()?.isNavigationAllowed == true ||
                    carRepository.getSelectedVehicle() == null || permission?.contains(
                        "control_navigation",
                    ) == true
                ) {
                    true
                } else {
                    false
                }
                // Returns early once the answer is settled: either a positive result, or any
                // non-empty local permission list, even one without control_navigation. For
                // example, permissions ["unlock"] with both flags false give false, and no remote
                // call is made.
                if (permission?.isNotEmpty() == true || canViewSendNav) return@launch updateState(
                    state.value.copy(
                        isShowSendNavigation = canViewSendNav,
                    )
                )
                // Permissions are not known locally yet, so ask the remote side
                val response = carRepository.fetchRemoteData()
                // On failure canViewSendNav keeps the false value it must have had to get past the
                // early return, so the option stays hidden.
                if (response.isSuccess) {
                    // The remote answer is a pipe-separated list. For example,
                    // "unlock|control_navigation" splits into two entries and turns the option on.
                    permission = response.getOrThrow().split("|")
                    canViewSendNav = permission.contains("control_navigation")
                }
                updateState(
                    state.value.copy(
                        isShowSendNavigation = canViewSendNav,
                    ));
            }
        } else {
            // Only SendDestination and DismissDirection are handled, and any other Destination
            // throws.
            throw NoWhenBranchMatchedException();
        }
    }
}

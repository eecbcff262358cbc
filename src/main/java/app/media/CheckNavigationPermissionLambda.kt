/*
 * Decides whether the send-navigation option is shown and stores that flag in the view model's
 * state. A demo or fake vehicle, no selected vehicle, or a control_navigation entry makes it true.
 * Otherwise, if the vehicle has no permissions, they are fetched remotely.
 */
package app.media

import app.account.auth.PelteLixManager
import key.connect.car.remote.core.domain.entity.Vehicle
import kotlin.jvm.internal.Ref
import peltelix.fetchRemoteData

suspend fun checkNavigationPermissionLambda(viewModel: PlayerViewModel3) {

    val vd: PelteLixManager = viewModel.deviceRepository
    val permissions: Ref.ObjectRef<List<String?>?> = Ref.ObjectRef<List<String?>?>()
    permissions.element = vd.selectedVehicle?.permission


    // Determine control_navigation flag; it is also set when no vehicle is selected
    val controlNavigation = Ref.BooleanRef()
    val vehicle: Vehicle? = vd.selectedVehicle
    controlNavigation.element = if ((vehicle != null && vehicle.isDemo) || vd.selectedVehicle?.isFakeCar == true || vd.selectedVehicle == null || permissions.element?.contains("control_navigation") == true) true
    else false

    // Try fallback permissions
    if (permissions.element.isNullOrEmpty() && !controlNavigation.element) {
        val result = vd.fetchRemoteData()
        if (result.isSuccess) {
            // The fetched text is split on pipes, so "a|control_navigation" gives [a,
            // control_navigation] and the flag turns true. A failed fetch leaves the flag false.
            permissions.element = result.getOrThrow().split("|")
            controlNavigation.element = permissions.element!!.contains("control_navigation")
        }
    }
    // Final update
    viewModel.setState(viewModel.uiState.value.copy(isShowSendNavigation = controlNavigation.element))


}

/*
 * Deletes a car in one of three ways, chosen by its id and then by the isLocal flag, between
 * showLoading and hideLoading.
 */
package sydelia

import com.bumptech.glide.c_2

context(viewModel: SydeLiaViewModel)
public suspend fun deleteVehicle(vehicleId: String, isLocal: Boolean) {
    viewModel.showLoading("Deleting vehicle")
    when {
        // The demo car is removed by emptying accountsFlow and filtering it out of state, with
        // kShouldShowDemoCar passed as true to c_2.M.
        vehicleId == "demoCar" -> {
            viewModel.repository.clearLocalAccounts()
            c_2.M("kShouldShowDemoCar", true)
            viewModel.repository.accountsFlow.value = ArrayList()
            val current = viewModel.state.value
            val cars = viewModel.state.value.cars.filter { it.id != "demoCar" }
            viewModel.updateState(
                current.copy(
                    cars = cars
                )
            )
        }

        isLocal -> {
            viewModel.repository.removeCar(vehicleId)
        }

        else -> viewModel.repository.deleteAccount(vehicleId)
    }
    viewModel.hideLoading()
}

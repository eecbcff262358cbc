/*
 * Selects a vehicle in the repository and then finishes. Only a car that is neither demoCar nor
 * fake first waits, behind a loading message, for a vehicle fetch.
 */
package sydelia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

context(viewModel: SydeLiaViewModel)
public suspend  fun selectVehicle(
    scope: CoroutineScope,
    vehicleId: String,
    selectedFakeCar: Boolean,
) {
    viewModel.repository.selectVehicle(vehicleId)
    when {
        vehicleId == "demoCar" -> {
            viewModel.handleAction(SydeLiaFinished)
        }

        selectedFakeCar -> {
            viewModel.handleAction(SydeLiaFinished)
        }

        else -> {
            viewModel.showLoading("Getting Vehicle's Info's")
            val job = scope.async {
                fetchCars()
            }
            // join waits for fetchCars to finish before hideLoading runs.
            job.join()
            viewModel.hideLoading()
            viewModel.handleAction(SydeLiaFinished)
        }
    }
}

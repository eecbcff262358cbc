/*
 * Clears local accounts and adds a car from the given brand, model and year, passing
 * kShouldShowDemoCar with false to c_2.M first, then waits one second before finishing.
 */
package sydelia

import com.bumptech.glide.c_2
import kotlinx.coroutines.delay

context(viewModel: SydeLiaViewModel)
public suspend fun addDemoCar(
    brand: String,
    model: String,
    year: Int?,
) {
    viewModel.showLoading(null)
    viewModel.repository.clearLocalAccounts()
    c_2.M("kShouldShowDemoCar", false)
    viewModel.repository.addVehicle(brand, model, year)
    delay(1000)
    viewModel.handleAction(SydeLiaFinished)
}

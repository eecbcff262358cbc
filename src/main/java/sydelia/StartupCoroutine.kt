/*
 * Prepares the repository for a brand. It passes the brand and the selected vehicle's account to
 * addVehicleWithTimeout, removes that brand's cars from a fake account, fetches vehicles, requests
 * a messaging token and finishes. The token listeners run only when the Firebase task completes,
 * so SydeLiaFinished is sent without waiting for them.
 */
package sydelia

import com.bumptech.glide.c_2
import com.google.firebase.messaging.FirebaseMessaging
import com.my.tracker.obfuscated.N_2
import listeners.FailureListener

context(viewModel: SydeLiaViewModel)
suspend fun startup(brand: String) {
    viewModel.repository.clearLocalAccounts()
    val selectedVehicle = viewModel.repository.getSelectedVehicle()
    val vehicle = selectedVehicle?.id?.let {
        viewModel.repository.findAccount(it)
    }
    AccountRepositoryHelpers.addVehicleWithTimeout(
        600000L,
        viewModel.repository,
        brand,
        vehicle,
        viewModel.repository.accountsFlow.value.size
    )
    val fakeAccount = viewModel.repository.accountStore.getAll()
        .filter {
            it.isFakeAccount
        }
        .find { account ->
            account.cars.any { it.make == brand }
        }
    if (fakeAccount != null) {
        // Only cars of this brand leave the fake account: with cars Audi and BMW and brand BMW,
        // Audi is kept and that copy is saved.
        val updatedCars = fakeAccount.cars.filter { it.make != brand }
        if (updatedCars.isEmpty()) {
            viewModel.repository.accountsFlow.apply {
                // This filters every fake account out of accountsFlow, not only the matched one.
                value = value.filter {
                    !it.isFakeAccount
                }.toMutableList()
            }
            viewModel.repository.accountStore.let {
                it.remove(fakeAccount)
            }
            viewModel.repository.reloadAccounts()
        } else {
            viewModel.repository.saveAccount(fakeAccount.copy(cars = updatedCars))
        }
    }

    viewModel.showLoading("Getting Vehicle's Info's")
    viewModel.repository.fetchVehicleList()
    c_2.M("kShouldShowDemoCar", false)
    FirebaseMessaging.getInstance()
        .token
        .addOnCompleteListener(N_2(viewModel, 1))
        .addOnFailureListener(FailureListener(viewModel, 3))
    viewModel.handleAction(SydeLiaFinished)
}

/*
 * Refreshes the selected vehicle unless none is selected or it is flagged fake or demo.
 */
package app.account.auth

class RefreshAccountIfNeeded(private val repository: AccountRepository) {
    suspend operator fun invoke() {
        // Any Exception from the lookup or the refresh is dropped, so the caller never sees a
        // failure.
        try {
            val currentCar = repository.getSelectedVehicle()
            if (currentCar == null || currentCar.isFakeCar || currentCar.isDemo) return
            repository.refreshVehicle()
        } catch (e: Exception) {
        }
    }
}

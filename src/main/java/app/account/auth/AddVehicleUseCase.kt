/*
 * Adds a vehicle for a brand. It authorizes against the remote service, fetches the vehicles the
 * returned token can reach, and saves an account holding only the first vehicle. That account
 * either updates a stored one or is newly created, and the vehicle is then selected. Success
 * events are tracked only when the whole path completes. An authorization error is tracked and
 * rethrown, while a failed or empty vehicle fetch returns quietly.
 */
package app.account.auth

import analytics.AnalyticsTracker
import analytics.AnalyticRequest
import key.connect.car.remote.core.data.response.VehiclesResponse
import key.connect.car.remote.core.domain.entity.PelteLixAccount
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import peltelix.BrandCommand
import peltelix.PelteLixServiceImpl
import peltelix.authorizeLauncher
import peltelix.fetchVehicles

class AddVehicleUseCase(
    private val repository: AccountRepository,
    private val brand: String,
    private val selectedAccount: PelteLixAccount?,
    private val index: Int
) {
    suspend operator fun invoke() {
        // Both remote calls cast remoteService to PelteLixServiceImpl and throw ClassCastException
        // if it is any other implementation.
        val response = (repository.remoteService as PelteLixServiceImpl).authorizeLauncher(
            repository.userId, BrandCommand(brand)
        )
        if (response.hasError()) {
            AnalyticsTracker.track(
                AnalyticRequest(
                    "add_vehicle_fail",
                    mapOf("body" to response.error?.message())
                )
            )
            // The thrown message is null when response.error is null.
            throw Exception(response.error?.message())
        }
        // Throws if the data is not a PelteLixAccount or if authProps or token is null.
        val account = response.data!! as PelteLixAccount
        val authProps = account.authProps!!
        val token = authProps.token!!
        // The token from the authorization step is the only input to the vehicle fetch, so these
        // two calls must run in this order.
        val permission = (repository.remoteService as PelteLixServiceImpl).fetchVehicles(token)
        // If the vehicle fetch errors or returns no data, nothing is saved or selected and no
        // success event fires.
        if (!permission.hasError()) {
            (permission.data as VehiclesResponse? ?: return).let { vehicles ->
                val id = vehicles.vehicles.firstOrNull()
                // Looks for a stored account whose first car has the same id as the first fetched
                // vehicle; the later saved copy keeps that account's other fields.
                val currentAccount = repository.accountsFlow.value.firstOrNull {
                    it.cars.firstOrNull()?.id == id
                }
                // An empty vehicle list ends the flow without saving, selecting or tracking.
                val newId = vehicles.vehicles.firstOrNull() ?: return
                // The saved account's car list is replaced with exactly one entry, so any other
                // cars it held are dropped.
                val listCar = listOf(
                    PelteLixEntity(
                        id = newId,
                        make = brand, isFakeCar = false
                    )
                )
                currentAccount?.let {
                    repository.saveAccount(
                        it.copy(
                            brand = brand, authProps = authProps, cars = listCar
                        )
                    )
                } ?: let {
                    repository.saveAccount(
                        PelteLixAccount(
                            brand = brand, authProps = authProps, cars = listCar
                        )
                    )
                }
                // Selection comes after saving, so the selected id already exists in a stored
                // account.
                repository.selectVehicle(newId)
            }
        } else return
        AnalyticsTracker.track(
            AnalyticRequest(
                "add_vehicle_success", mapOf(
                    "brand" to brand
                )
            )
        )
        // The event name is one-based: index 0 sends "add_vehicle_success_1", and index 2 sends
        // "add_vehicle_success_3".
        AnalyticsTracker.track(
            AnalyticRequest(
                "add_vehicle_success_${index + 1}", mapOf(
                    "brand" to brand
                )
            )
        )
    }
}

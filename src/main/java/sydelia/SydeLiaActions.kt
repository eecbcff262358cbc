package sydelia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The car management's actions, handled by SydeLiaViewModel.handleAction. */
abstract class SydeLiaAction

internal object HideLoginAction : SydeLiaAction()

/** A car-management job has ended. */
internal object SydeLiaFinished : SydeLiaAction()

/** The car management's events (the view model handles none). */
abstract class SydeLiaEvent

/** The effect sent once the demo car is added. */
internal object DemoCarAdded

/** The names of the car-management jobs (a new job of a name replaces the running one). */
internal const val DELETE_CAR = "delete_car"
internal const val SELECT_CAR = "select_car"
internal const val UPDATE_CAR = "update_car"

/** The jobs as SydeLiaViewModel starts them, each running its step with the view model as context. */
internal class DeleteVehicleCoroutine(val viewModel: SydeLiaViewModel, val vehicleId: String, val isLocal: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) { deleteVehicle(vehicleId, isLocal) }
}

internal class SelectVehicleCoroutine(val viewModel: SydeLiaViewModel, val vehicleId: String, val isFakeCar: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) { selectVehicle(scope, vehicleId, isFakeCar) }
}

internal class AddDemoCarCoroutine(val viewModel: SydeLiaViewModel, val brand: String, val model: String?, val year: Int?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) { addDemoCar(brand, model.orEmpty(), year) }
}

internal class StartupCoroutine(val viewModel: SydeLiaViewModel, val brand: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) { startup(brand) }
}

/** Started with the view model: follows the accounts, the selected car and the car service's errors. */
internal class MappingContinuation(val viewModel: SydeLiaViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            scope.launch { collectCars() }
            scope.launch { collectSelectedId() }
            scope.launch { collectError() }
            scope.launch { collectLoading() }
        }
    }
}

/*
 * Holds the maintenance screen state and starts its loading work. An `InitState` action launches
 * two independent IO coroutines: an init task and the history loader. They run concurrently with
 * no ordering between them, and each updates the shared state through the view model.
 */
package app.maintenance

import androidx.lifecycle.viewModelScope
import app.account.auth.PelteLixManager
import base.ChatController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.FavoriteRepository

class MaintenanceViewModel(
    val repository: FavoriteRepository,
    val dataSource: PelteLixManager
) : ChatController<MaintenanceState, InitState, Any?>(
    MaintenanceState(
        isLoading = false,
        maintenance = emptyList(),
        maintenancesModel = emptyList(),
        selectedCar = null
    )
) {
    /**
     * Read-only view of the mutable state. The loader reads `.value` from it as the base for each
     * copy.
     */
    val stateFlow = mutableStateFlow.asStateFlow()

    override fun onEvent(event: Any?) {
        throw ClassCastException()
    }

    override fun onAction(action: InitState) {
        if (action !is InitState) throw NoWhenBranchMatchedException()

        // These two launches are not sequenced, so either may finish first.
        viewModelScope.launch(Dispatchers.IO) {
            MaintenanceInitTask(this@MaintenanceViewModel).run()
        }

        viewModelScope.launch(Dispatchers.IO) {
            MaintenanceHistoryLoader(this@MaintenanceViewModel, action.context).load()
        }
    }
}

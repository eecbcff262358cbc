/*
 * Reads the selected car and loading flag from the given state holders and passes them, with the
 * callbacks and two remembered StateAction callbacks bound to loadingState, on to c_2.f.
 */
package app.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.vehicle.DashboardState
import app.vehicle.VehicleViewModel

@Composable
fun PullRefreshContent(
    navigator: s3.z_2,
    isRefreshing: Boolean,
    viewModel: VehicleViewModel,
    onRetry: () -> Unit,
    onRefresh: (Any?) -> Unit,
    onOpen: (Any?) -> Unit,
    onSelect: (Any?) -> Unit,
    stateHolder: MutableState<DashboardState>,
    loadingState: MutableState<Boolean>
) {
    // Reading .value here subscribes this composable to both states, so a change to either
    // recomposes it.
    val selectedCar = stateHolder.value.selectedCar
    val loading = loadingState.value
    // remember keeps the same StateAction instances across recompositions, so the callbacks passed
    // down keep their identity; kinds 2 and 3 select their actions.
    val clearError = remember { StateAction(loadingState, 2) }
    val updateWidgets = remember { StateAction(loadingState, 3) }
    com.bumptech.glide.c_2.f(
        navigator,
        isRefreshing, loading, selectedCar,
        viewModel, onRetry,
        onRefresh, onOpen, onSelect, clearError, updateWidgets
    )
}

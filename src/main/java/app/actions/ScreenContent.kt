/*
 * Wraps the dashboard content in a Material 3 pull-to-refresh container padded by the given inner
 * padding. The Boolean in value drives the refresh indicator, and a pull gesture runs a remembered
 * ActionThunk of kind 0 over viewModel and value. All other parameters go straight to
 * PullRefreshContent.
 */
package app.actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.vehicle.DashboardState
import app.vehicle.VehicleViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenContent(
    innerPadding: PaddingValues,
    viewModel: VehicleViewModel,
    value: MutableState<Boolean>,
    pullToRefreshState: PullToRefreshState,
    navigator: s3.z_2,
    isRefreshing: Boolean,
    onClick: () -> Unit,
    onItem: (Any?) -> Unit,
    onApply: (Any?) -> Unit,
    onRetry: (Any?) -> Unit,
    uiState: MutableState<DashboardState>,
    loadingState: MutableState<Boolean>
) {
    val modifier = Modifier.padding(innerPadding)
    // Reading value here makes the indicator follow the state and recompose when it changes.
    val refreshing = value.value
    @Suppress("UNCHECKED_CAST")
    val onRefresh = remember(viewModel, value) { ActionThunk(0, viewModel, value) as () -> Unit }
    PullToRefreshBox(refreshing, onRefresh, modifier, pullToRefreshState) {
        // Arguments match by position: onClick becomes onRetry, onItem becomes onRefresh, onApply
        // becomes onOpen, and this function's onRetry becomes onSelect.
        PullRefreshContent(
            navigator,
            isRefreshing,
            viewModel,
            onClick,
            onItem, onApply,
            onRetry,
            uiState,
            loadingState
        )
    }
}

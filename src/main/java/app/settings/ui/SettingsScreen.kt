/*
 * Lays out the settings screen: a top bar sits above a scrolling, horizontally centred column of
 * BatteryFlow, ConnectionStatus, VoiceIcon and TrimScrollView. The screen keeps no state of its
 * own. Each section reports its values through lambdas that write the caller's
 * MutableState<Boolean> flags, while cache clearing goes to the view model and focus clearing goes
 * to the focus manager.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.settings.components.BatteryFlow
import app.settings.components.ConnectionStatus
import app.settings.components.TrimScrollView
import app.settings.components.VoiceIcon
import app.car.report.SettingsViewModel
import app.ui.topbar.AppTopBar

@Composable
fun SettingsScreen(
    paddingValues: PaddingValues,
    navController: NavHostController,
    viewModel: SettingsViewModel,
    focusManager: FocusManager,
    modelState: MutableState<Boolean>,
    cardState: MutableState<Boolean>,
    batteryState: MutableState<Boolean>,
    priceState: MutableState<Boolean>,
    fuelState: MutableState<Boolean>,
    fuelTypeState: MutableState<Boolean>
) {
    // The scaffold padding is applied first, so the column fills only the space left inside it and
    // then adds navigation bar padding.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .navigationBarsPadding()
    ) {
        val title = stringResource(2131952219)
        AppTopBar(
            navController,
            title = title
        )

        // Padding follows verticalScroll, so the 16 dp side inset belongs to the scrolled content
        // rather than the viewport.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState(), enabled = true)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both strings are resolved here during composition because clearCache is called from
            // a plain callback, where stringResource cannot run. clearCache receives loadingSV
            // first and loadingMsg second.
            val loadingMsg = stringResource(2131951922)
            val loadingSV = stringResource(2131951921)

            BatteryFlow(
                { modelState.value = it },
                { cardState.value = it },
                { viewModel.clearCache(loadingSV, loadingMsg) }
            )

            ConnectionStatus(
                { batteryState.value = it },
                { priceState.value = it }
            )

            VoiceIcon { fuelState.value = it }

            TrimScrollView(
                { fuelTypeState.value = it },
                { focusManager.clearFocus() }
            )
        }
    }
}

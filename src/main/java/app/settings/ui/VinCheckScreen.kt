/*
 * Builds the VIN check screen from a Koin view model and manager plus two remembered states: the
 * typed VIN and the looked-up car result. Both states go to VinCheckContent, together with the
 * view model's UI state. The bottom bar's button launches VinLookupCoroutine with the same two
 * states, so the content and the lookup share one instance of each. While the view model's loading
 * flag is visible, a centred spinner is drawn over the content.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.account.auth.PelteLixManager
import key.connect.car.remote.core.data.response.VinResult
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import vin.VinCheckViewModel

/** Where the VIN is found on a car (the "where is my VIN" link). */
private const val VIN_HELP_LINK = "https://vpic.nhtsa.dot.gov/decoder/"

/**
 * The vin_checking_screen route (ScreenComposable 0): VinCheckContent with its Check button, which
 * runs VinLookupCoroutine on the typed VIN.
 */
@Composable
fun VinCheckScreen(navController: NavHostController) {
    val viewModel: VinCheckViewModel = koinViewModel()
    val manager: PelteLixManager = koinInject()
    // Starts empty and survives recomposition; the same state object is handed to both
    // VinCheckContent and the lookup.
    val vinState = remember { mutableStateOf("") }
    val carInfoState = remember { mutableStateOf<VinResult?>(null) }
    // This scope is tied to the composition, so a lookup still running is cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()
    // content is a value that is called below with the Scaffold's inner padding, so the body keeps
    // clear of the bottom bar.
    val content = VinCheckContent(LocalContext.current, viewModel, navController, "", VIN_HELP_LINK, vinState, carInfoState, viewModel.uiState)
    Scaffold(bottomBar = {
        Button(
            onClick = { scope.launch { VinLookupCoroutine(viewModel, manager, vinState, carInfoState)(this) } },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            content = { VinButtonContent.textButtonContent(this) }
        )
    }) { padding ->
        content(padding)
        // The Box is drawn after content, so the spinner overlays the screen rather than replacing
        // it.
        if (viewModel.loading.visible.value) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}

package app.settings.ui

import androidx.compose.runtime.MutableState
import app.account.auth.PelteLixManager
import app.car.report.CompatibilityResult
import vin.VinCheckViewModel as SettingsViewModel // The VIN screen's view model
import key.connect.car.remote.core.data.response.VinResult
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend block that checks the typed VIN, then decodes it when it is not compatible.
 */
class VinLookupCoroutine(
    private val state: SettingsViewModel,
    private val viewModel: PelteLixManager,
    private val vinState: MutableState<String>,
    private val carInfoState: MutableState<VinResult?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(it: CoroutineScope) {
        // If checkCompatibility or decodeVin throws, hide below still runs.
        state.loading.show()
        try {
            val res = viewModel.checkCompatibility(vinState.value)
            state.onCompatibility(CompatibilityResult(res))
            // Car details are only decoded when the VIN is not reported as compatible
            if (!res) {
                carInfoState.value = viewModel.repository.decodeVin(vinState.value)
            }
        } finally {
            state.loading.hide()
        }
    }
}

package vin

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.car.report.CompatibilityResult
import app.car.report.SettingsUiState

/**
 * The VIN screen's view model (VinCheckContent and VinLookupCoroutine name it SettingsViewModel):
 * the compatibility answer that opens the compatible-car dialog, and the loading indicator.
 */
class VinCheckViewModel(private val context: Context) : ViewModel() {
    val uiState = mutableStateOf(SettingsUiState())

    val loading = Loading()

    /** A compatibility answer; null (the dialog dismissed) closes the dialog. */
    fun onCompatibility(result: CompatibilityResult) {
        uiState.value = uiState.value.copy(compatibleCar = result.compatible)
    }

    /** Opens the page that tells where the VIN is found, in the browser. */
    fun openWebPage(vin: String, link: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    class Loading {
        val visible = mutableStateOf(false)

        fun show() {
            visible.value = true
        }

        fun hide() {
            visible.value = false
        }
    }
}

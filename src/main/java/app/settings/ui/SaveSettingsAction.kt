/*
 * Validates a car form held in Compose states and submits it through SettingsViewModel. Each call
 * checks brand, model, fuel type and transmission in that order, and the first empty one shows its
 * own missing-field notice. When all four are filled, a SubmitServiceIntervalAction carries every
 * value plus a callback that runs onCarSaved with the navigator.
 */
package app.settings.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.car.report.SettingsViewModel
import app.settings.viewmodel.SubmitServiceIntervalAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implementing () -> Unit lets an instance be passed wherever a click lambda is expected. The
 * states are read at call time, so the latest input is always used.
 */
class SaveSettingsAction(
    private val viewModel: SettingsViewModel,
    private val brandState: MutableState<String>,
    private val modelState: MutableState<String>,
    private val fuelTypeState: MutableState<String>,
    private val transmissionState: MutableState<String>,
    private val driveTypeState: MutableState<String>,
    private val optionsState: MutableState<List<String>>,
    private val context: Context,
    private val navigator: NavHostController
) : () -> Unit {

    override fun invoke() {
        // Each required field is checked in order; the first empty one is reported on the main thread.
        if (brandState.value == "") {
            CoroutineScope(Dispatchers.Main).launch { notifyBrandMissing(context) }
        } else if (modelState.value == "") {
            CoroutineScope(Dispatchers.Main).launch { notifyModelMissing(context) }
        } else if (fuelTypeState.value == "") {
            CoroutineScope(Dispatchers.Main).launch { notifyFuelTypeMissing(context) }
        } else if (transmissionState.value == "") {
            CoroutineScope(Dispatchers.Main).launch { notifyTransmissionMissing(context) }
        } else {
            // Drive type and options are not checked, so an empty drive type or an empty list is
            // submitted as it is.
            try {
                viewModel.onAction(
                    SubmitServiceIntervalAction(
                        context,
                        brandState.value,
                        modelState.value,
                        fuelTypeState.value,
                        transmissionState.value,
                        driveTypeState.value,
                        optionsState.value,
                        { onCarSaved(context, navigator) }
                    )
                )
            } catch (e: Exception) {
                // An exception from onAction is printed and then rethrown, so the caller still
                // receives it.
                e.printStackTrace()
                throw e
            }
        }
    }
}

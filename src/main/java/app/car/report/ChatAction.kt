/*
 * Runs one settings action as a coroutine body. SetUnitAction stores the unit as JSON and then
 * makes it the view model's current unit. SubmitReportAction passes its fields to
 * UploadPhotosCoroutine and runs it, and any other event does nothing.
 */
package app.car.report

import com.bumptech.glide.c_2
import key.connect.car.remote.core.domain.entity.CarMeasurementUnit
import kotlinx.coroutines.CoroutineScope
import serialization.MeasurementUnitSerializer

/** Runs one settings action: a unit choice is stored under kSystemUnit and becomes the current unit. */
class ChatAction(val action: AnalyticsEvent, val viewModel: SettingsViewModel, val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {
            is SetUnitAction -> {
                c_2.N("kSystemUnit", MeasurementUnitSerializer.json.encodeToString(CarMeasurementUnit.serializer(), action.unit))
                // Only the unit field of the state changes; the rest is copied as it is.
                viewModel.setState(viewModel.state.value.copy(currentUnit = action.unit))
            }
            is SubmitReportAction -> UploadPhotosCoroutine(viewModel, action.photos, action.email, action.context,
                action.make, action.vin, action.name, action.description, action.callback).invoke()
        }
    }
}

/*
 * Lays out the measurement unit screen inside the scaffold's padding, one row per
 * CarMeasurementUnit entry in declaration order. unitState is shared with the caller and decides
 * which row is ticked. A tap updates it and sends SetUnitAction, so the tick and the stored choice
 * move together.
 */
package composelambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.car.report.SetUnitAction
import app.car.report.SettingsViewModel
import app.settings.ui.MeasurementUnitItem
import key.connect.car.remote.core.domain.entity.CarMeasurementUnit

/**
 * The measurement unit screen's content (kind 2): one row per unit, the chosen one ticked; a tap
 * makes that unit the choice and has the view model store it.
 */
class ScreenContentLambda(
    val navController: NavHostController,
    val viewModel: SettingsViewModel,
    val unitState: MutableState<Any?>,
    val kind: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The body runs through its compiled (Composer, Int) form on the caller's composer.
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(padding)) {
                CarMeasurementUnit.entries.forEachIndexed { index, unit ->
                    Column(Modifier.clickable {
                        // Writing the state first moves the tick at once, whatever the view model
                        // does next.
                        unitState.value = unit
                        viewModel.onAction(SetUnitAction(unit))
                    }) {
                        // The tick is an equality test against the state, so a state holding no
                        // entry, such as null, ticks no row.
                        MeasurementUnitItem(index, unit, unitState.value == unit)
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

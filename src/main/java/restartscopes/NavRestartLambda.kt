package restartscopes

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.ui.util.UnitScreen

/** Recomposes a screen that takes only the NavController (kind 8: the measurement unit screen). */
class NavRestartLambda(val navController: NavHostController, val changed: Int, val kind: Int) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, force: Int): Any? {
        UnitScreen.MeasurementUnitScreen(navController, composer, a0.d_2.updateChangedFlags(changed or 1))
        return Unit
    }
}

package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.screens.SubscriptionRoute
import app.intro.IntroRoute
import splash.SplashScreen
// issue 15
import app.maintenance.MaintenanceRoute
import app.maintenance.ServiceHistoryRoute

/**
 * The content of the route with the given index in the navigation graph (ActionDispatcher
 * selector 21): called as a composable lambda with the entry's scope, the back stack entry, the
 * composer and its change flags. A route whose screen is not in the build yet shows nothing.
 */
class ScreenComposable(val navController: NavHostController, val index: Int) : Function4<Any?, Any?, Composer, Int, Any?> {

    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int): Any? {
        when (index) {
            9 -> show(composer) { SplashScreen(navController) }
            14 -> show(composer) { IntroRoute(navController) }
            16 -> show(composer) { SubscriptionRoute(navController, entry as NavBackStackEntry) }
            // issue 15
            12 -> show(composer) { MaintenanceRoute(navController) }
            13 -> show(composer) { ServiceHistoryRoute(navController, entry as NavBackStackEntry) }
            else -> Unit
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

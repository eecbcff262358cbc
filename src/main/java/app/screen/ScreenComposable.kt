package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.screens.SubscriptionRoute
import app.screens.ManageSubscriptionRoute
import app.intro.IntroRoute
import composables.HomeScreen
import splash.SplashScreen
import app.settings.ui.SettingsRoute
import app.ui.util.UnitScreen
import app.ui3.InstructionScreens
import instructiondata.InstructionItem
import serialization.MeasurementUnitSerializer
import kotlinx.serialization.builtins.serializer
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
            // The home screen
            15 -> show(composer) { HomeScreen(navController, entry as NavBackStackEntry) }
            16 -> show(composer) { SubscriptionRoute(navController, entry as NavBackStackEntry) }
            17 -> show(composer) { SettingsRoute(navController) }
            18 -> show(composer) { ManageSubscriptionRoute(navController) }
            3 -> UnitScreen.MeasurementUnitScreen(navController, composer, 0)
            19 -> InstructionScreens.InstructionListScreen(navController, composer, 0)
            20 -> InstructionScreens.InstructionItemScreen(navController, argument(entry, InstructionItem.serializer()), composer, 0)
            5 -> InstructionScreens.InstructionLinkScreen(navController, argument(entry, String.serializer()), composer, 0)
            12 -> show(composer) { MaintenanceRoute(navController) }
            13 -> show(composer) { ServiceHistoryRoute(navController, entry as NavBackStackEntry) }
            // Adding and managing cars
            0 -> show(composer) { app.settings.ui.VinCheckScreen(navController) }
            1 -> show(composer) { app.car.BrandSelectionScreen(navController, argument(entry, app.car.CarBrandRoute.serializer())) }
            21 -> show(composer) { sydelia.CarManagementScreen(navController, argument(entry, sydelia.SydeLiaArgs.serializer())) }
            6 -> show(composer) { app.car.report.ReportIssueScreen(navController) }
            // The model and year steps, on the connect route (2) and after the brand (4)
            2 -> show(composer) { app.car.ModelSelectionScreen(navController, argument(entry, String.serializer()), connect = true) }
            4 -> show(composer) { app.car.ModelSelectionScreen(navController, argument(entry, String.serializer()), connect = false) }
            // The assistant
            7 -> show(composer) { com.facebook.appevents.AssistantScreen(navController) }
            8 -> show(composer) { app.assistant.ChatScreen(navController, argument(entry, app.assistant.ChatArg.serializer())) }
            10 -> show(composer) { app.assistant.AssistantHistoryScreen(navController) }
            11 -> show(composer) { app.assistant.AssistantVoiceView(navController) }
            else -> Unit
        }
        return Unit
    }

    // The route's parametersArg, decoded; none gives null.
    private fun <T> argument(entry: Any?, serializer: kotlinx.serialization.KSerializer<T>): T? =
        (entry as NavBackStackEntry).arguments?.getString("parametersArg")?.let { MeasurementUnitSerializer.decode(serializer, it) }

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

package screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/**
 * The home pager's pages as PagerPageContent calls them. The map page (page 2),
 * app.map.MapTab. The services page (page 1), the selected car's service history as
 * maintenance_screen lists it; a service opens its details through the home's NavController.
 */
object TabScreens {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ServicesScreen(changed: Int, composer: androidx.compose.runtime.Composer, navController: NavHostController) {
        val content: @Composable () -> Unit = { app.maintenance.MaintenanceList(navController) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }


    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ExploreScreen(navController: NavHostController, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.map.MapTab(navController) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }
}

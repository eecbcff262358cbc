package screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/** issue 11: the home pager's map page (PagerPageContent page 2) as it calls it: app.map.MapTab. */
object TabScreens {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ExploreScreen(navController: NavHostController, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.map.MapTab(navController) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }
}

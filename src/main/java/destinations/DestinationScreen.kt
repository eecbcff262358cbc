/*
 * Shows the map tab over the whole screen on a white background, with a Close text button above it
 * that steps back in navigation. The content is built as a composable lambda and run on the
 * composer the caller passes.
 */
package destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import app.actions.NavigationAction
import app.map.MapTab

/**
 * map_full_screen (DestroyAwareComposable index 1), missing, written from its caller: the
 * map tab's content over the whole screen, with Close (NavigationAction mode 2: back).
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun DestinationScreen(
    navController: NavHostController,
    transition: SharedTransitionScope,
    def: AnimatedContentScope,
    composer: Composer?,
    changed: Int,
) {
    // Wrapping the body this way lets a plain function draw Compose content on a composer handed
    // in from outside.
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxSize().background(Color.White)) {
            TextButton(onClick = { NavigationAction(navController, 2).invoke() }) { Text("Close") }
            // Placed after the button, the map sits below Close in the column.
            MapTab(navController, fullScreen = true)
        }
    }
    (content as (Composer?, Int) -> Unit)(composer, 0)
}

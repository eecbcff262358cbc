package app.intro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.util.AppUtils

/** The intro route's screen (intro_screen), for the navigation graph to call. */
@Composable
fun IntroRoute(navController: NavHostController) {
    AppUtils.OnboardingScreen(navController, currentComposer, 0)
}

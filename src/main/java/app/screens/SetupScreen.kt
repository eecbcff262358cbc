package app.screens

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.media.DrivingOrientationLock
import app.media.InitAction
import app.media.PlayerViewModel
import app.ui.screens.HomeDashboard
import app.weather.SettingsState
import com.facebook.appevents.WeatherScreen
import cyneza.CynezaManager
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The driving screen (driving_screen, DestroyAwareComposable index 0), called in composer
 * form with the navigation controller, the shared-transition and animated-content scopes. Not in
 * the first commit; written from its callers: it takes the view models from Koin, keeps the app in
 * landscape (DrivingOrientationLock) and shows the driving dashboard, or the weather screen once
 * the weather card is tapped (the air quality for a paying user).
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Suppress("UNCHECKED_CAST")
fun SetupScreen(
    navController: NavHostController,
    transition: SharedTransitionScope,
    def: AnimatedContentScope,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = { DrivingScreen(navController) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun DrivingScreen(navController: NavHostController) {
    val activity = LocalContext.current as Activity
    val orientationLocked = remember { mutableStateOf(false) }
    // The music view model starts (PlayAction) with the orientation lock, as the first commit has it
    val musicViewModel = koinViewModel<app.media.PlayerViewModel2>()
    LaunchedEffect(Unit) { DrivingOrientationLock(navController, orientationLocked, activity, musicViewModel)() }
    val weatherViewModel = koinViewModel<SettingsState>()
    val radioViewModel = koinViewModel<PlayerViewModel>()
    val premium by koinInject<CynezaManager>().uiState.collectAsState()
    // The radio's countries and favourites load once.
    LaunchedEffect(radioViewModel) {
        radioViewModel.onEvent(InitAction(activity))
        // The player's events reach the radio (Refresher: collectCurrent, DispatchCollector case 3)
        app.media.Refresher(radioViewModel)()
    }
    var showWeather by remember { mutableStateOf(false) }
    var radioOpen by remember { mutableStateOf(false) }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        if (showWeather) {
            WeatherScreen(premium.isPremium, weatherViewModel, { showWeather = false }, navController)
        } else {
            HomeDashboard(weatherViewModel, radioViewModel, radioOpen, { radioOpen = !radioOpen }, { showWeather = true }, navController)
        }
    }
}

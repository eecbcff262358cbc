/*
 * Shows the app name over a progress indicator while SplashViewModel runs the start-up work, then
 * navigates to the route the view model publishes. On entering composition it logs the screen view
 * once and starts the view model. It then reacts to each new non-null route.
 */
package splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import analytics.AnalyticsLogger
import app.actions.ActionLambda
import key.connect.car.remote.R
import logging.AppLogger
import reporting.ErrorReporter

/**
 * The first screen: the app's name and a progress indicator while the start-up work runs, then
 * the intro or the home screen in its place.
 */
@Composable
fun SplashScreen(navController: NavHostController) {
    // The view model comes from Koin, scoped to the current owner, so the same instance and its
    // started flag outlive recompositions.
    val viewModel = org.koin.androidx.compose.koinViewModel<SplashViewModel>()
    val context = LocalContext.current
    // The screen view is logged as DispatchLambda case 15 logs it.
    DisposableEffect(Unit) {
        AnalyticsLogger.logScreen("SPLASH", "APP")
        onDispose { }
    }
    // Keyed on the view model, so this runs once per instance; start also returns early after its
    // first call.
    LaunchedEffect(viewModel) {
        viewModel.start(context)
    }
    // route is null until start-up finishes and is set once after that; collectAsState recomposes
    // when it changes.
    val route by viewModel.route.collectAsState()
    LaunchedEffect(route) {
        // The effect restarts on every route change; the initial null returns early, so nothing
        // navigates before start-up is done.
        val next = route ?: return@LaunchedEffect
        // Only the home route, which starts with APP_ROUTE, is tagged and reported; the intro
        // route skips both.
        if (next.startsWith(SplashViewModel.APP_ROUTE)) {
            AppLogger.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
            ErrorReporter.report()
        }
        // ActionLambda kinds 16 to 18 take the splash screen off the back stack.
        @Suppress("UNCHECKED_CAST")
        navController.navigate(next, navOptions(ActionLambda(16) as NavOptionsBuilder.() -> Unit))
    }
    Box(
        modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            Text(
                text = stringResource(R.string.app_name),
                style = MaterialTheme.typography.headlineMedium,
                color = MaterialTheme.colorScheme.onBackground,
            )
            CircularProgressIndicator(modifier = Modifier.padding(top = 24.dp))
        }
    }
}

package composables

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.home2.HomeViewModel
import base.ViewStatus
import org.koin.compose.koinInject
import serialization.MeasurementUnitSerializer

/**
 * The home route's screen (app_screen?parametersArg=…): decodes the entry's AppRoute (defaults
 * when there is none) and shows AppContent by the view status, which follows the connection.
 */
@Composable
fun HomeScreen(navController: NavHostController, entry: NavBackStackEntry) {
    val args = remember(entry) {
        entry.arguments?.getString("parametersArg")
            ?.let { MeasurementUnitSerializer.json.decodeFromString(AppRoute.serializer(), it) }
            ?: AppRoute()
    }
    val viewModel: HomeViewModel = koinInject()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Loading until the first connection reading.
    val state = remember { mutableStateOf<ViewStatus<Boolean>>(ViewStatus.Loading) }
    LaunchedEffect(viewModel) { StatusCollector(scope, state, viewModel, context)() }
    val content = remember(args) { AppContent(navController, scope, viewModel, args, state) }
    Scaffold(containerColor = Color.Black) { padding -> content(padding) }
}

package app.maintenance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.actions.ActionDispatcher
import maintenance.MaintenanceModel
import org.koin.androidx.compose.koinViewModel

/**
 * The maintenance route's screen (maintenance_screen): the selected car's services in the order
 * its history gives them, each opening its service history.
 */
@Composable
fun MaintenanceRoute(navController: NavHostController) {
    Column(Modifier.fillMaxSize().background(Color.Black)) {
        MaintenanceScreens(navController, 0)()
        MaintenanceList(navController)
    }
}

/** The selected car's services, each opening its service history; also the home's services page. */
@Composable
fun MaintenanceList(navController: NavHostController) {
    val viewModel: MaintenanceViewModel = koinViewModel()
    val context = LocalContext.current
    val services = remember { mutableStateOf(emptyList<MaintenanceModel>()) }
    LaunchedEffect(Unit) {
        viewModel.onAction(InitState(context))
        viewModel.stateFlow.collect { services.value = it.maintenancesModel }
    }
    LazyColumn(Modifier.fillMaxSize().background(Color.Black), content = listContent(ActionDispatcher(6, navController, services)))
}

@Suppress("UNCHECKED_CAST")
private fun listContent(content: Any): LazyListScope.() -> Unit = content as LazyListScope.() -> Unit

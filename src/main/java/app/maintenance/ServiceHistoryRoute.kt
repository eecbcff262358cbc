package app.maintenance

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import key.connect.car.remote.R
import maintenance.MaintenanceModel
import maintenance.ServiceHistoryModel
import serialization.MeasurementUnitSerializer

/**
 * The service history route's screen (service_history_screen?parametersArg=…): the service the
 * maintenance list passed (a MaintenanceModel), in sections: when and at what odometer reading (in
 * the unit the list was made in), its tasks, its details and its cost.
 */
@Composable
fun ServiceHistoryRoute(navController: NavHostController, entry: NavBackStackEntry) {
    val service = remember(entry) {
        entry.arguments?.getString("parametersArg")
            ?.let { MeasurementUnitSerializer.json.decodeFromString(MaintenanceModel.serializer(), it) }
    }
    val sections = remember(service) { mutableStateOf(service?.let(::serviceSections).orEmpty()) }
    Scaffold(
        topBar = { MaintenanceScreens(navController, 1)() },
        containerColor = Color.Black,
        content = scaffoldContent(SwitchingComposableLambda(0, service, sections)),
    )
}

/** The sections of one service; a section with nothing to list is left out. */
fun serviceSections(service: MaintenanceModel): List<ServiceHistoryModel> = listOf(
    ServiceHistoryModel(R.drawable.ic_service_details, service.title, listOf(service.date, "Odometer: ${service.odometer}")),
    ServiceHistoryModel(R.drawable.ic_service_tasks, "Tasks", service.serviceTasks.orEmpty().mapNotNull { it.taskDescription }),
    ServiceHistoryModel(
        R.drawable.ic_service_details, "Details",
        service.serviceDetails.orEmpty().filter { it.type != null || it.value != null }.map { "${it.type.orEmpty()}: ${it.value.orEmpty()}" },
    ),
    ServiceHistoryModel(
        R.drawable.ic_service_cost, "Cost",
        listOfNotNull(service.serviceCost?.totalCost?.let { "%.2f %s".format(it, service.serviceCost.currency.orEmpty()).trim() }),
    ),
).filter { it.data.isNotEmpty() }

/** A composable lambda in compiled form, handed on unchecked as Scaffold's content. */
@Suppress("UNCHECKED_CAST")
private fun scaffoldContent(content: Any): @Composable (PaddingValues) -> Unit = content as @Composable (PaddingValues) -> Unit

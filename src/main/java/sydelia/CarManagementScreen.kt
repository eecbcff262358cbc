package sydelia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui.components.TopBar
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import app.home2.HomeViewModel
import theme.TextStyles

/**
 * The car_management_screen route (ScreenComposable 21): the cars (the selected one marked), a tap
 * selects a car, Disconnect removes one after a confirmation; Add a car and Check VIN open those
 * screens. Opened with a brand (SydeLiaArgs), it first saves that car: a new one (isAddFakeCar) on
 * this device, with the model and year chosen, otherwise by connecting its account through the
 * sign-in; then it goes back home.
 */
@Composable
fun CarManagementScreen(navController: NavHostController, args: SydeLiaArgs?) {
    val viewModel: SydeLiaViewModel = koinViewModel()
    val state by viewModel.stateHolder.collectAsState()
    val toDisconnect = remember { mutableStateOf<PelteLixEntity?>(null) }
    val chosen = koinInject<HomeViewModel>().uiState
    LaunchedEffect(Unit) {
        val brand = args?.carBrand ?: return@LaunchedEffect
        // A car added on this device takes the model and year chosen for its brand.
        val choice = chosen.value.takeIf { args.isAddFakeCar && it.brand == brand }
        // A car edited from home is changed, not added, and the app goes back home.
        if (args.editCarId != null) {
            viewModel.repository.updateVehicle(args.editCarId, brand, choice?.model?.ifEmpty { null }, choice?.year?.toIntOrNull())
            navController.popBackStack("app_screen", false)
            return@LaunchedEffect
        }
        viewModel.onAction(SaveVehicleAction(brand, args.isAddFakeCar, choice?.model?.ifEmpty { null }, choice?.year?.toIntOrNull()))
        // Once the car is added or its account connected (the job's end), the app goes back home.
        viewModel.effects.flow.collect { navController.popBackStack("app_screen", false) }
    }
    Column(Modifier.fillMaxSize()) {
        TopBar(navController, title = "My cars")
        state.cars.forEach { car ->
            Row(
                Modifier.fillMaxWidth().clickable { viewModel.onAction(VehicleUpdateAction(car.id, car.isFakeCar)) }.padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                val name = listOfNotNull(car.make, car.model, car.year?.toString()).joinToString(" ")
                Text(if (car.id == state.selectedVehicleId) "$name (selected)" else name, style = TextStyles.textStyle09)
                TextButton(onClick = { toDisconnect.value = car }) { Text("Disconnect") }
            }
        }
        Button(onClick = { navController.navigate("car_brand_selection") }, modifier = Modifier.padding(16.dp)) { Text("Add a car") }
        Button(onClick = app.actions.NavigationAction(navController, 13), modifier = Modifier.padding(horizontal = 16.dp)) { Text("Check VIN") }
    }
    toDisconnect.value?.let { car ->
        AlertDialog(
            onDismissRequest = { toDisconnect.value = null },
            text = { Text("Disconnect ${car.make}?") },
            confirmButton = {
                TextButton(onClick = {
                    toDisconnect.value = null
                    viewModel.onAction(VehicleDeleteAction(car.id, car.isFakeCar))
                }) { Text("Yes") }
            },
            dismissButton = { TextButton(onClick = { toDisconnect.value = null }) { Text("No") } }
        )
    }
}

package app.car

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.carui.SubscriptionArg
import app.home2.UpdateBrand
import app.home2.UpdateYear
import app.map.DataPassNavigator
import app.ui.components.TopBar
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import cyneza.CynezaManager
import key.connect.car.remote.R
import kotlinx.serialization.builtins.serializer
import model.ModelSelectionViewModel
import org.koin.compose.koinInject
import subscription.PlanType
import sydelia.SydeLiaArgs
import theme.TextStyles

/**
 * The model and year steps after the brand (car_model_selection_screen, ScreenComposable 4, and on
 * the connect route car_model_screen, ScreenComposable 2), in source form: ItemSelectionScreen of
 * app/ui/screens/ComposeHelpers.kt is composer-level code in a file whose library parts don't
 * compile. The brand's models (searchable), then the years; the choice stays in the view model.
 */
@Composable
fun ModelSelectionScreen(navController: NavHostController, brand: String?, connect: Boolean) {
    val viewModel: ModelSelectionViewModel = koinInject()
    val state by viewModel.uiState.collectAsState()
    val premium by koinInject<CynezaManager>().uiState.collectAsState()
    val query = remember { mutableStateOf("") }
    val model = remember { mutableStateOf<String?>(null) }
    // The brand's models, again once the start-up has loaded the supported brands.
    LaunchedEffect(brand, state.brands) { if (brand != null) viewModel.dispatch(UpdateBrand(brand, state.year)) }
    Column(Modifier.fillMaxSize()) {
        TopBar(navController, title = brand.orEmpty().replace("_", " "))
        Text(stringResource(if (model.value == null) R.string.select_model else R.string.select_year), Modifier.padding(16.dp), style = TextStyles.textStyle09)
        if (model.value == null) {
            OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp), placeholder = { Text(stringResource(R.string.search)) })
        }
        val entries = if (model.value == null) state.models.filter { it.contains(query.value, true) } else state.years
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            entries.forEach { entry ->
                Text(entry, Modifier.fillMaxWidth().clickable {
                    if (model.value == null) {
                        model.value = entry
                        viewModel.updateState(viewModel.uiState.value.copy(brand = brand.orEmpty(), model = entry))
                    } else {
                        viewModel.dispatch(UpdateYear(entry))
                        finish(navController, brand.orEmpty(), connect, premium.isPremium)
                    }
                }.padding(16.dp), style = TextStyles.textStyle09)
            }
        }
    }
}

/**
 * The year is chosen. The connect route signs the brand's account in (car management). Otherwise
 * an unpaid user meets the paywall where subscription_step is 2; then the brand is handed back to
 * home under "parametersPop", and the data-pass navigator opens car management, which adds the car.
 */
private fun finish(navController: NavHostController, brand: String, connect: Boolean, isPremium: Boolean) {
    val json = JsonConfig.json
    if (connect) {
        navController.navigate("car_management_screen?parametersArg=" + Uri.encode(json.encodeToString(SydeLiaArgs.serializer(), SydeLiaArgs(brand, false))))
    } else if (!isPremium && Firebase.remoteConfig.getDouble("subscription_step").toInt() == 2) {
        val args = SubscriptionArg("CAR_BRAND_SELECTION", subscriptionMode = PlanType.Normal)
        navController.navigate("subscription_screen?parametersArg=" + Uri.encode(json.encodeToString(SubscriptionArg.serializer(), args)))
    } else {
        // A car edited from home is named by this step's entry; home hands it on with the brand.
        val editCar = navController.currentBackStackEntry?.savedStateHandle?.get<String>("editCar")
        navController.popBackStack("app_screen", false)
        navController.currentBackStackEntry?.savedStateHandle?.set("editCar", editCar)
        navController.currentBackStackEntry?.savedStateHandle?.set("parametersPop", json.encodeToString(String.serializer(), brand))
        DataPassNavigator(navController).navigate()
    }
}

package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.carui.NoSubscriptionContent
import app.carui.PremiumScreenContent
import app.carui.SubscriptionContent
import app.carui.featuresByLayout
import header.CloseButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.carui.CarRemoteScreenContent
import app.carui.SubscriptionArg
import app.util.ActionButton
import coil.compose.AsyncImagePainter
import key.connect.car.remote.core.data.response.SubscriptionPackage
import org.koin.androidx.compose.koinViewModel
import serialization.MeasurementUnitSerializer
import subscription.AppConfig
import subscription.PlanType

/**
 * The subscription route's screen (subscription_screen?parametersArg=…): decodes the entry's
 * SubscriptionArg (defaults when there is none) and shows the paywall for its plan and car.
 */
@Composable
fun SubscriptionRoute(navController: NavHostController, entry: NavBackStackEntry) {
    val arg = remember(entry) {
        entry.arguments?.getString("parametersArg")
            ?.let { MeasurementUnitSerializer.DEFAULT.decode(SubscriptionArg.serializer(), it) }
            ?: SubscriptionArg()
    }
    // Year, brand and model of the car the paywall is for; blank ones are unknown.
    val carInfo = Triple<Any?, String?, String?>(
        arg.carYear.ifEmpty { null },
        arg.carBrand.ifEmpty { null },
        arg.carModel.ifEmpty { null },
    )
    IntroScreen(navController, arg.subscriptionMode, carInfo, arg)
}

/**
 * The paywall: the plan type's packages (the intro packages for Intro, the others otherwise), the
 * first highlighted one (else the first) selected, drawn by CarRemoteScreenContent for Intro and by
 * the full paywall (PremiumScreenContent) for the other modes; its messages show in a snackbar.
 */
@Composable
fun IntroScreen(
    navController: NavHostController,
    planType: PlanType,
    carInfo: Triple<Any?, String?, String?>,
    arg: SubscriptionArg,
) {
    val viewModel: AppConfig = koinViewModel()
    val uiState by viewModel.uiState.collectAsState()
    val packages = if (planType == PlanType.Intro) uiState.introSubPackages else uiState.subPackages
    val selected = remember { mutableStateOf<SubscriptionPackage?>(null) }
    LaunchedEffect(packages) {
        if (selected.value == null && packages.isNotEmpty()) {
            selected.value = packages.firstOrNull { it.remotePackage.isHighlighted == true } ?: packages.first()
        }
    }
    val configuration = LocalConfiguration.current
    val activity = ActionButton.findActivity(LocalContext.current)
    val exitDialogShown = remember { mutableStateOf(false) }
    val carImageState = remember { mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty) }
    val features = remember {
        featuresByLayout[AppConfig.getConfig().planLayout] ?: emptyList()
    }
    val content = CarRemoteScreenContent(
        planType == PlanType.Intro,
        navController,
        exitDialogShown,
        configuration.screenHeightDp,
        carImageState,
        configuration.screenWidthDp,
        carInfo,
        planType,
        packages,
        selected,
        viewModel,
        features,
        activity,
    )
    // The full paywall draws on the scaffold's (black) background; the intro paywall has its own.
    Scaffold(containerColor = Color.Black, snackbarHost = { SnackbarHost(viewModel.snackbarHostState) }) { paddingValues ->
        // The intro paywall shows the car; the other modes show the full paywall.
        if (planType == PlanType.Intro) {
            content(paddingValues)
        } else {
            PremiumScreenContent(0.2 * configuration.screenHeightDp, planType, viewModel, packages, activity, navController, selected)(paddingValues)
        }
    }
}

/**
 * The manage-subscription route (manage_subscription_screen): the store's past purchase as the
 * subscription view model mirrors it, the no-subscription message when there is none, the
 * subscribe or change-plan button, and a close button that goes back.
 */
@Composable
fun ManageSubscriptionRoute(navController: NavHostController) {
    val viewModel: AppConfig = koinViewModel()
    val state = remember { mutableStateOf(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { state.value = it } }
    val activity = ActionButton.findActivity(LocalContext.current)
    val content = remember(viewModel, activity) { SubscriptionContent(state, viewModel, activity, state) }
    Scaffold(containerColor = Color(0xFF07080A)) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            CloseButton(navController, null)
            if (state.value.pastPurchase == null) {
                NoSubscriptionContent.INSTANCE.invoke(currentComposer, 0)
            }
            content.invoke(null, 0)
        }
    }
}

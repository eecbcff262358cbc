/*
 * Decides where the car-brand screen goes when its action fires, and does nothing while carsState
 * is empty. On the DEFAULT route the demo brand starts addDemoCar on the main dispatcher, hands
 * the brand to the previous entry and pops back. Other brands read the subscription_step remote
 * value: step 1 without subscriptionManager opens the subscription screen, step 1 with it returns
 * the brand to app_screen, and any other step opens model selection. CONNECT opens
 * car_model_screen with the brand. The pop and model-selection branches also call
 * AppUtils.setFlag(false) and reset the requested orientation to unspecified.
 */
package app.car

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.account.auth.PelteLixManager
import app.support.AppUtils
import app.carui.SubscriptionArg as SubscriptionArgs
import subscription.PlanType as SubscriptionType
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.serializer
import timber.log.Timber

class CarSelectionAction(
    private val carsState: MutableState<List<*>>,
    private val activity: Activity,
    private val context: Context,
    private val viewModel: PelteLixManager,
    private val carBrand: String,
    private val navController: NavController,
    private val route: CarBrandRoute,
    private val subscriptionManager: Boolean
) : () -> Unit {
    override fun invoke() {
        when (route) {
            CarBrandRoute.DEFAULT -> {
                if (carsState.value.isNotEmpty()) {
                    if (carBrand == "DEMO_CAR") {
                        // launch returns at once, so the saved-state write and the pop do not wait
                        // for addDemoCar to finish.
                        CoroutineScope(Dispatchers.Main).launch { viewModel.addDemoCar() }
                        // hand the selected brand back to the previous screen before leaving
                        navController.previousBackStackEntry?.savedStateHandle?.set(
                            "parametersPop",
                            JsonConfig.json.encodeToString(String.serializer(), "DEMO_CAR")
                        )
                        navController.popBackStack()
                        AppUtils.setFlag(false, getStorage(context))
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    } else {
                        // Remote config yields a double and toInt truncates it, so 1.0 and 1.9
                        // both count as step 1.
                        val subscriptionStep = Firebase.remoteConfig.getDouble("subscription_step").toInt()
                        // These arguments name only the source screen, so the chosen brand is not
                        // passed to the subscription screen.
                        if (subscriptionStep == 1 && !subscriptionManager) {
                            val parameters = SubscriptionArgs("CAR_BRAND_SELECTION", subscriptionMode = SubscriptionType.Normal)
                            // The arguments are JSON, URI-encoded so that characters such as & or
                            // ? inside them cannot break the route's query string.
                            val destination = "subscription_screen?parametersArg=" +
                                Uri.encode(JsonConfig.json.encodeToString(SubscriptionArgs.serializer(), parameters))
                            // Timber.tag sets the tag only for the next Timber log call made on
                            // this thread.
                            Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                            logNavigation()
                            navController.navigate(destination)
                        } else if (Firebase.remoteConfig.getDouble("subscription_step").toInt() == 1 && subscriptionManager) {
                            // The brand goes into the app_screen entry's saved state. The pop back to
                            // app_screen keeps app_screen itself on the stack.
                            navController.getBackStackEntry("app_screen").savedStateHandle.set(
                                "parametersPop",
                                JsonConfig.json.encodeToString(String.serializer(), carBrand)
                            )
                            navController.popBackStack("app_screen", false)
                            AppUtils.setFlag(false, getStorage(context))
                            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        } else {
                            // Any step other than 1 lands here, and the brand is carried to model
                            // selection as a JSON string argument.
                            val destination = "car_model_selection_screen?parametersArg=" +
                                Uri.encode(JsonConfig.json.encodeToString(String.serializer(), carBrand))
                            Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                            logNavigation()
                            navController.navigate(destination)
                            AppUtils.setFlag(false, getStorage(context))
                            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        }
                    }
                }
            }
            CarBrandRoute.CONNECT -> {
                // CONNECT checks the same non-empty condition but neither calls setFlag nor
                // changes the orientation.
                if (carsState.value.isNotEmpty()) {
                    val destination = "car_model_screen?parametersArg=" +
                        Uri.encode(JsonConfig.json.encodeToString(String.serializer(), carBrand))
                    Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                    logNavigation()
                    navController.navigate(destination)
                }
            }
            // The model search takes no brand here (the when must name every route).
            else -> Unit
        }
    }
}

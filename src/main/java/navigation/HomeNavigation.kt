package navigation

import android.net.Uri
import androidx.navigation.NavHostController
import app.carui.SubscriptionArg
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import kotlinx.serialization.builtins.serializer
import serialization.MeasurementUnitSerializer

/** Opens the paywall from the home screen (screen HOME, opened by the user), as NavigationAction's mode 0 does. */
fun NavHostController.navigateToPremium() {
    val arg = SubscriptionArg(screenName = "HOME")
    navigate("subscription_screen?parametersArg=" + Uri.encode(MeasurementUnitSerializer.json.encodeToString(SubscriptionArg.serializer(), arg)))
}

/**
 * Edits a car from the home's car actions: the model and year steps for the car's brand,
 * the step's entry holding the car's id ("editCar") so that the steps' end changes this car instead
 * of adding one. An unpaid user meets the paywall first, as the add steps' brand step does.
 */
fun NavHostController.navigateToEditCar(car: PelteLixEntity?, isPremium: Boolean) {
    if (car == null) return
    if (!isPremium) return navigateToPremium()
    navigate("car_model_selection_screen?parametersArg=" + Uri.encode(MeasurementUnitSerializer.json.encodeToString(String.serializer(), car.make)))
    currentBackStackEntry?.savedStateHandle?.set("editCar", car.id)
}

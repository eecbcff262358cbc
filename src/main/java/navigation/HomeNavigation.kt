package navigation

import android.net.Uri
import androidx.navigation.NavHostController
import app.carui.SubscriptionArg
import serialization.MeasurementUnitSerializer

/** Opens the paywall from the home screen (screen HOME, opened by the user), as NavigationAction's mode 0 does. */
fun NavHostController.navigateToPremium() {
    val arg = SubscriptionArg(screenName = "HOME")
    navigate("subscription_screen?parametersArg=" + Uri.encode(MeasurementUnitSerializer.json.encodeToString(SubscriptionArg.serializer(), arg)))
}

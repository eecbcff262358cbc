package s3

import android.net.Uri
import androidx.navigation.NavController
import app.carui.SubscriptionArg
import serialization.MeasurementUnitSerializer

/** The navigation controller under the weather pages' name. */
typealias ContentState = NavController

/** The unlock flow the weather page's air-quality row starts: the subscription screen, with the argument's defaults. */
fun ContentState.retry() {
    val args = MeasurementUnitSerializer.json.encodeToString(SubscriptionArg.serializer(), SubscriptionArg())
    navigate("subscription_screen?parametersArg=" + Uri.encode(args))
}

/*
 * Bundles several screen callbacks as zero-argument functions. The kind chooses a branch, and the
 * untyped target and extra are cast to whatever that branch expects, so a mismatched pairing fails
 * with ClassCastException only when invoked. Kinds 1 and 3 return a formatted distance string,
 * metric when flag is true and imperial otherwise; all other kinds act and return Unit. Kind 0 and
 * the fallback build a subscription_screen route from a SubscriptionArg that is JSON-encoded and
 * then URI-encoded, and navigate through ContentState. Kinds 2 and 4 use flag to pick between two
 * actions.
 */
package app.actions2

import android.net.Uri
import com.facebook.appevents.g_2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.text.NumberFormat
import java.util.Locale
import kotlinx.serialization.builtins.serializer
import logging.AppLogger
import app.media.PlayPauseAction
import app.media.PlayerViewModel2
import navigation.ContentState
import app.directions.model.TextQueryModel
import plans.PlanType
import reporting.ErrorReporter
import routes.openDataPassNavigation
import serialization.MeasurementUnitSerializer
import state.MutableStateHolder
import app.carui.SubscriptionArg

class ScreenAction(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val extra: Any?, @JvmField val flag: Boolean) : () -> Any {

    /**
     * Fixes kind to 1, so target is the position pair and extra is the destination.
     */
    constructor(position: Pair<Double?, Double?>?, flag: Boolean, destination: TextQueryModel) : this(1, position, destination, flag)

    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                // With flag false this navigates to the subscription screen; with flag true it
                // sends a play/pause event to the player view model.
                if (!flag) {
                    val subscriptionArg = SubscriptionArg(source = "DRIVING", subscriptionMode = "USER_ACTION")
                    val subscriptionArgString = MeasurementUnitSerializer.json.encodeToString(SubscriptionArg.serializer(), subscriptionArg)
                    // Uri.encode escapes the JSON's quotes, braces and colons, so the whole object
                    // travels as a single query parameter value.
                    val route = "subscription_screen?parametersArg=${
                        Uri.encode(
                            subscriptionArgString
                        )
                    }"
                    AppLogger.log("key.connect.car.remote.app.navigation.DataPassNavigation")
                    ErrorReporter.report()
                    (target as ContentState).navigate(route, null)
                } else {
                    (extra as PlayerViewModel2).onEvent(PlayPauseAction())
                }
            }

            1 -> {
                // Distance to the destination, in metres/kilometres or feet/miles
                return (target as Pair<Double?, Double?>?)?.let { requester ->
                        val requesterLat = requester.first ?: 0.0
                        val requesterLng = requester.second ?: 0.0
                        val destination = extra as TextQueryModel
                        val destinationLat = destination.geometry.location?.lat ?: 0.0
                        val destinationLng = destination.geometry.location?.lng ?: 0.0
                        val distanceKm = g_2.b0(requesterLat, requesterLng, destinationLat, destinationLng)
                        // Converted to metres (feet without flag) and truncated toward zero, e.g.
                        // 1.2349 km becomes 1234 m.
                        val distanceM = (distanceKm * (if (flag) 1000f else 3280.84f)).toInt()

                        // The test is strictly greater than: exactly 1000 m stays in metres and
                        // 1001 m switches to kilometres. For example, 1234 m gives 1.234, which
                        // formats with one fraction digit as 1.2km, and 6000 ft gives 1.136…,
                        // which formats as 1.1mi. Both branches use locale grouping, so 1000 m can
                        // show as "1,000m".
                        if (distanceM > (if (flag) 1000 else 5280)) {
                            val distanceValue = distanceM / if (flag) 1000.0 else 5280.0
                            val formatter = NumberFormat.getNumberInstance(Locale.getDefault())
                            formatter.maximumFractionDigits = 1
                            val formattedDistance = formatter.format(distanceValue) + if (flag) "km" else "mi"
                            formattedDistance
                        } else {
                            val formatter = NumberFormat.getNumberInstance(Locale.getDefault())
                            formatter.maximumFractionDigits = 1
                            val formattedDistance = formatter.format(distanceM) + if (flag) "m" else "ft"
                            formattedDistance
                        }
                } ?: ("- " + if (flag) "m" else "ft")
            }

            2 -> {
                // flag chooses which of the two stored lambdas runs. Its result is discarded and
                // Unit is returned.
                if (flag) {
                    (target as () -> Any?).invoke()
                } else {
                    (extra as () -> Any?).invoke()
                }
            }

            3 -> {
                // Same arithmetic as kind 1, but both ends are read from state holders at call
                // time, so the text follows their current values. A null position gives the
                // placeholder, while a null destination falls back to 0.0, 0.0.
                val position = target as MutableStateHolder<Pair<Double, Double>?>
                return position.value?.let {
                        val requesterLat = position.value?.first ?: 0.0
                        val requesterLng = position.value?.second ?: 0.0
                        val destination = extra as MutableStateHolder<TextQueryModel?>
                        val destinationLat = destination.value?.geometry?.location?.lat ?: 0.0
                        val destinationLng = destination.value?.geometry?.location?.lng ?: 0.0
                        val distanceKm = g_2.b0(requesterLat, requesterLng, destinationLat, destinationLng)
                        val distanceM = (distanceKm * (if (flag) 1000f else 3280.84f)).toInt()

                        if (distanceM > (if (flag) 1000 else 5280)) {
                            val distanceValue = distanceM / if (flag) 1000.0 else 5280.0
                            val formatter = NumberFormat.getNumberInstance(Locale.getDefault())
                            formatter.maximumFractionDigits = 1
                            val formattedDistance = formatter.format(distanceValue) + if (flag) "km" else "mi"
                            formattedDistance
                        } else {
                            val formatter = NumberFormat.getNumberInstance(Locale.getDefault())
                            formatter.maximumFractionDigits = 1
                            val formattedDistance = formatter.format(distanceM) + if (flag) "m" else "ft"
                            formattedDistance
                        }
                } ?: ("- " + if (flag) "m" else "ft")
            }

            4 -> {
                if (flag) {
                    // With flag true this opens the data-pass route; otherwise the boolean holder
                    // in extra is set to false.
                    openDataPassNavigation(target as ContentState)
                } else {
                    (extra as MutableStateHolder<Boolean>).value = false
                }
            }

            else -> {
                val navController = target as ContentState
                // The remote value is read as a double and truncated, so 2.5 counts as 2. Only
                // step 2 combined with flag false routes to the subscription screen.
                if (flag.not() && Firebase.remoteConfig.getDouble("subscription_step").toInt() == 2) {
                    val subscriptionArg = SubscriptionArg(source = "CAR_BRAND_SELECTION", planType = PlanType.Normal)
                    val subscriptionArgString = MeasurementUnitSerializer.json.encodeToString(SubscriptionArg.serializer(), subscriptionArg)
                    val route = "subscription_screen?parametersArg=${
                        Uri.encode(
                            subscriptionArgString
                        )
                    }"
                    AppLogger.log("key.connect.car.remote.app.navigation.DataPassNavigation")
                    ErrorReporter.report()
                    navController.navigate(route, null)
                } else {
                    // The pop must happen before currentBackStackEntry is read; reading it first
                    // would address the screen being left instead of app_screen.
                    ContentState.popBackStack(navController, "app_screen", false)
                    val entryState = navController.navController().currentBackStackEntry()
                    // extra must be a String; it is stored JSON-encoded, with quotes, under
                    // "parametersPop" on app_screen's entry, current after the pop.
                    entryState.d(MeasurementUnitSerializer.json.encodeToString(String.serializer(), extra as String), "parametersPop")
                }
            }
        }
        // Kinds 0, 2 and 4 and the fallback branch all end here with Unit.
        return Unit
    }
}

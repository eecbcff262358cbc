// Parts of NavigationAction2.kt moved aside until their parts are in the build (tag 0: the home
// screen's car management and subscription links); not compiled.
// ---- from NavigationAction2.kt imports
import com.ironsource.adapters.ironsource.AdapterUtils
// ---- from NavigationAction2.kt imports
import consent.ConsentManager
// ---- from NavigationAction2.kt imports
import helpers.MapEvent
// ---- from NavigationAction2.kt imports
import key.connect.car.remote.core.domain.entity.PelteLixEntity
// ---- from NavigationAction2.kt imports
import logging.AppLogger
// ---- from NavigationAction2.kt imports
import sydelia.SydeLiaArgs
// ---- from NavigationAction2.kt imports
import navigation.ComposeResult
// ---- from NavigationAction2.kt imports
import plans.SubscriptionMode
// ---- from NavigationAction2.kt imports
import reporting.ErrorReporter
// ---- from NavigationAction2.kt imports
import app.carui.SubscriptionArg
// ---- from NavigationAction2.kt imports
import serialization.JsonProvider
// ---- from NavigationAction2.kt imports
import android.net.Uri
// ---- from NavigationAction2.kt, invoke's when
            0 -> {
                (first as ActionFunction1).invoke()
                val navController = second as ComposeResult
                if (flag) {
                    // A null car gives a null make, which is still encoded into the arguments.
                    val car = third as PelteLixEntity?
                    val make = car?.make
                    val args = SydeLiaArgs(make, false)
                    val json = JsonProvider.json
                    // The arguments are JSON-encoded and then URI-encoded, so the whole payload
                    // fits as a single query value in the route.
                    val route = MapEvent.concat("car_management_screen?parametersArg=", Uri.encode(json.encode(SydeLiaArgs.serializer(), args)))
                    AppLogger.logger.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                    ErrorReporter.v()
                    navController.navigate(route, null)
                } else {
                    val mode = SubscriptionMode.Normal
                    // The subscription screen opens with source "HOME" and Normal mode.
                    val args = SubscriptionArg("HOME", null, mode, 58)
                    val json = JsonProvider.json
                    val route = MapEvent.concat("subscription_screen?parametersArg=", Uri.encode(json.encode(SubscriptionArg.serializer(), args)))
                    AppLogger.logger.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                    ErrorReporter.v()
                    navController.navigate(route, null)
                }
                Unit
            }
// ---- from NavigationAction2.kt, the else branch (a read with no effect)
                val initialized = ConsentManager.initialized

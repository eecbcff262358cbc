/*
 * Moves a pending value from the current back stack entry's saved state onto the car management
 * route. The value is stored under "parametersPop" as a JSON-encoded string. When it decodes to a
 * non-null string, that string and any "editCar" entry are wrapped in SydeLiaArgs with a true
 * flag. The args are serialized back to JSON, URL-encoded into the route query, logged and
 * reported, and then navigated to. If nothing is stored, nothing happens.
 */
package app.map

import android.net.Uri
import androidx.navigation.NavController
import sydelia.SydeLiaArgs
import logging.AppLogger
import reporting.ErrorReporter
import serialization.MeasurementUnitSerializer.json as MeasurementUnitSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

class DataPassNavigator(private val savedStateHandle: NavController) {
    fun navigate() {
        // Blank strings are skipped before decoding, and because the serializer is nullable, a
        // stored JSON null also leaves parameters null.
        val parameters = savedStateHandle.currentBackStackEntry!!
            .savedStateHandle.get<String>("parametersPop")
            ?.takeIf { it.isNotBlank() }?.let {
                MeasurementUnitSerializer.decodeFromString(
                    String.serializer().nullable,
                    it
                )
            }

        if (parameters != null) {
            // Removing the key means a later call on the same entry finds nothing and does not
            // navigate twice.
            savedStateHandle.currentBackStackEntry!!.savedStateHandle.remove<String>("parametersPop")
            // "editCar" is consumed here too; when absent, remove yields null and that null is
            // what SydeLiaArgs receives.
            val destination = SydeLiaArgs(parameters, true, savedStateHandle.currentBackStackEntry!!.savedStateHandle.remove<String>("editCar"))
            // URL encoding keeps JSON quotes and braces from breaking the query string of the
            // route.
            val encodedJsonString = Uri.encode(
                MeasurementUnitSerializer.encodeToString(
                    SydeLiaArgs.serializer(),
                    destination
                )
            )
            val fullRoute = "car_management_screen?parametersArg=$encodedJsonString"
            AppLogger.log("key.connect.car.remote.app.navigation.DataPassNavigation")
            ErrorReporter.report()
            savedStateHandle.navigate(fullRoute)
        }
    }
}

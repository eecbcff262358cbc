package app.carscreen

import android.net.Uri
import androidx.navigation.NavHostController
import maintenance.MaintenanceModel
import serialization.MeasurementUnitSerializer

/** A list row's click. Kind 1 opens the service history of the service in [data] (a MaintenanceModel). */
class NavigationAction(private val kind: Int, private val navigator: NavHostController, private val data: Any?) : () -> Unit {
    override fun invoke() {
        val json = MeasurementUnitSerializer.json.encodeToString(MaintenanceModel.serializer(), data as MaintenanceModel)
        navigator.navigate("service_history_screen?parametersArg=" + Uri.encode(json))
    }
}

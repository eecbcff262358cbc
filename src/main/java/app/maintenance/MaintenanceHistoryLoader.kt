/*
 * Builds the maintenance history screen state for the selected vehicle. The caller runs `load` on
 * a background coroutine. It first picks a measurement unit, either from the stored `kSystemUnit`
 * value or from remote config. It then gets raw history from a bundled asset in demo mode or from
 * the data source otherwise. For real vehicles it also keeps the local store in step: a non-empty
 * network result overwrites the cached copy, and an empty one is replaced by the cached copy. Each
 * record is then formatted into a `MaintenanceModel`, and both lists are pushed into the view
 * model's state in a single `setState` call.
 */
package app.maintenance

import android.content.Context
import assets.ActionButton
import com.bumptech.glide.c_2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import key.connect.car.remote.core.data.response.MaintenanceEntity
import key.connect.car.remote.core.data.response.MaintenanceHistoryModelResponse
import key.connect.car.remote.core.data.response.ServiceCost
import key.connect.car.remote.core.data.response.ServiceCostEntity
import key.connect.car.remote.core.data.response.ServiceDetail
import key.connect.car.remote.core.data.response.ServiceDetailEntity
import key.connect.car.remote.core.data.response.ServiceTask
import key.connect.car.remote.core.data.response.ServiceTaskEntity
import key.connect.car.remote.core.domain.entity.CarMeasurementUnit
import key.connect.car.remote.core.domain.entity.MaintenanceHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import maintenance.MaintenanceModel
import reporting.ErrorReporter
import serialization.MeasurementUnitSerializer
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class MaintenanceHistoryLoader(private val viewModel: MaintenanceViewModel, private val context: Context) {

    /**
     * Suspends while parsing dates on `Dispatchers.IO`. A `serviceDate` that is not a valid zoned
     * ISO-8601 string makes `ZonedDateTime.parse` throw, which ends the load before state is set.
     */
    suspend fun load() {
        val vehicle = viewModel.dataSource.getSelectedVehicle()
        val units = c_2.F("kSystemUnit")!!
        // With no stored unit, the remote value is truncated to an Int. A value of 0 or 0.9 gives
        // METRIC, and 1 or 2.5 gives IMPERIAL.
        val measurementUnit = if (units.isEmpty()) {
            val remoteValue = Firebase.remoteConfig.getDouble("default_measurement_unit").toInt()
            if (remoteValue == 0) CarMeasurementUnit.METRIC else CarMeasurementUnit.IMPERIAL
        } else {
            MeasurementUnitSerializer.json.decodeFromString(CarMeasurementUnit.serializer(), units)
        }

        AppLogger.instance.tag("MaintenanceViewModel")
        ErrorReporter.report()

        // A null vehicle counts as demo, so the `vehicle!!` uses further down only run when a
        // vehicle exists.
        val isDemoMode = vehicle == null || vehicle.isDemo || vehicle.isFakeCar

        var maintenanceHistory = if (isDemoMode) {
            val json = ActionButton.readAssetText(context, "jsons/service_history.json")
            MeasurementUnitSerializer.json.decodeFromString<List<MaintenanceHistoryModelResponse>>(json)
        } else {
            viewModel.dataSource.getServiceHistory()
        }

        // Demo data is shown as is; real data is cached or restored from the local store.
        if (!isDemoMode) {
            val box = viewModel.repository.boxHolder
            // The store is used only when the holder and its store both exist and the store is
            // still open. Otherwise nothing is read or written.
            val hasAccess = box != null && box.store != null && !box.store!!.isClosed

            if (maintenanceHistory.isEmpty()) {
                // Loads every stored entity and keeps the first one whose `carId` matches. When
                // the store is unavailable or holds no match, the history stays empty.
                val allHistory = if (hasAccess) box!!.box().query().build().find() else emptyList()
                val carId = vehicle!!.id
                val existing = allHistory.firstOrNull { it.carId == carId }
                maintenanceHistory = if (existing != null && existing.maintenanceHistory != null) {
                    // Undoes the null-to-empty mapping of the write path for task and detail
                    // fields. For example, a null `taskId` stored as "" comes back as null.
                    // Distance and cost keep their stored defaults, so a missing distance returns
                    // as 0.0 rather than null.
                    existing.maintenanceHistory!!.map { item ->
                        MaintenanceHistoryModelResponse(
                            serviceId = item.serviceId,
                            odometerDistance = item.odometerDistance,
                            serviceDate = item.serviceDate,
                            serviceTasks = item.serviceTasks.map { ServiceTask(it.taskId.ifEmpty { null }, it.taskDescription.ifEmpty { null }) },
                            serviceDetails = item.serviceDetails.map { ServiceDetail(it.type.ifEmpty { null }, it.value.ifEmpty { null }) }.toMutableList(),
                            serviceCost = ServiceCost(item.serviceCost.totalCost, item.serviceCost.currency)
                        )
                    }
                } else {
                    emptyList()
                }
            } else {
                val carId = vehicle!!.id
                // Null response fields become "", 0.0 or empty lists, because the stored entity
                // fields are non-nullable.
                val entities = maintenanceHistory.map { response ->
                    MaintenanceEntity(
                        serviceId = response.serviceId ?: "",
                        odometerDistance = response.odometerDistance ?: 0.0,
                        serviceDate = response.serviceDate ?: "",
                        serviceTasks = response.serviceTasks?.map { task ->
                            ServiceTaskEntity(
                                taskId = task.taskId ?: "",
                                taskDescription = task.taskDescription ?: ""
                            )
                        } ?: emptyList(),
                        serviceDetails = response.serviceDetails?.map { detail ->
                            ServiceDetailEntity(
                                type = detail.type ?: "",
                                value = detail.value ?: ""
                            )
                        }?.toMutableList() ?: mutableListOf(),
                        serviceCost = response.serviceCost?.let { cost ->
                            ServiceCostEntity(
                                totalCost = cost.totalCost ?: 0.0,
                                currency = cost.currency ?: ""
                            )
                        } ?: ServiceCostEntity()
                    )
                }
                // When the store is closed, the fresh network data is still shown but is not
                // cached.
                if (hasAccess) {
                    val historyEntity = MaintenanceHistoryEntity(carId = carId, maintenanceHistory = entities)
                    box!!.put(historyEntity)
                }
            }
        }

        val historyModels = mutableListOf<MaintenanceModel>()
        for (item in maintenanceHistory) {
            // A null distance shows as "N/A km" or "N/A mi", depending on the unit.
            val distance = if (measurementUnit == CarMeasurementUnit.METRIC) {
                "${item.odometerDistance ?: "N/A"} km"
            } else {
                val converted = item.odometerDistance?.let {
                    CarMeasurementUnit.IMPERIAL.getConvertedLength(it, CarMeasurementUnit.IMPERIAL)
                }
                "${converted ?: "N/A"} mi"
            }

            // The title joins the non-null detail values. If that yields "" (no details, or only
            // null or empty values), it joins the detail types instead. For example, details (type
            // "Oil", value null) and (type "Tires", value "Rotated") give "Rotated". Two details
            // with null values and types "Oil" and "Filter" give "Oil, Filter".
            var details = item.serviceDetails?.let { list ->
                list.filter { it.value != null }.joinToString(", ") { it.value.orEmpty() }
            } ?: ""
            if (details.isEmpty()) {
                details = item.serviceDetails?.let { list ->
                    list.filter { it.type != null }.joinToString(", ") { it.type.orEmpty() }
                } ?: ""
            }

            val date = withContext(Dispatchers.IO) {
                item.serviceDate?.let { dateStr ->
                    val zonedDateTime = ZonedDateTime.parse(dateStr)
                    // The output has an abbreviated month name, the day and the year, in the
                    // default locale. A null date shows as "N/A".
                    val formatter = DateTimeFormatter.ofPattern("MMM d, yyyy")
                    zonedDateTime.format(formatter)
                } ?: "N/A"
            }

            historyModels.add(MaintenanceModel(
                serviceId = item.serviceId ?: "",
                title = details,
                date = date,
                odometer = distance,
                isoDate = item.serviceDate ?: "",
                serviceTasks = item.serviceTasks,
                serviceDetails = item.serviceDetails,
                serviceCost = item.serviceCost
            ))
        }

        AppLogger.instance.tag("MaintenanceViewModel")
        historyModels.toString()
        ErrorReporter.report()

        // Copies the current state so that other fields, such as `selectedCar`, are kept. It sets
        // loading to false and publishes the raw and formatted lists together.
        viewModel.setState(viewModel.stateFlow.value.copy(
            isLoading = false,
            maintenance = maintenanceHistory,
            maintenancesModel = historyModels
        ))
    }
}

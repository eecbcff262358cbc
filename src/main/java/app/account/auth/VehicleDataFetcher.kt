/*
 * Looks up which permission scopes the vehicle has, turns the recognized ones into endpoint paths,
 * and sends them all in one batch request. Each response item is decoded into its own type and
 * written into the matching Ref.ObjectRef holder passed to the constructor, so the caller reads
 * results from those holders rather than from the return value. The return value only signals the
 * outcome: a Result.failure for an authentication error, null when permissions yield no data, and
 * Unit otherwise. A holder whose path is absent from the batch reply, or whose item has no body,
 * keeps its previous value.
 */
package app.account.auth

import key.connect.car.remote.core.data.response.BatchResponse
import key.connect.car.remote.core.data.response.BatteryCapacity
import key.connect.car.remote.core.data.response.ChargeLimitResponse
import key.connect.car.remote.core.data.response.ChargeStatusResponse
import key.connect.car.remote.core.data.response.DoorModelResponse
import key.connect.car.remote.core.data.response.Permission
import key.connect.car.remote.core.data.response.PermissionsResponse
import key.connect.car.remote.core.data.response.VehicleAttributes
import key.connect.car.remote.core.data.response.VehicleEVBatteryLevel
import key.connect.car.remote.core.data.response.VehicleEndpoint
import key.connect.car.remote.core.data.response.VehicleFuel
import key.connect.car.remote.core.data.response.VehicleLocation
import key.connect.car.remote.core.data.response.VehicleOdo
import key.connect.car.remote.core.data.response.VehicleOilLife
import key.connect.car.remote.core.data.response.VehicleTire
import key.connect.car.remote.core.data.response.VehicleVin
import key.connect.car.remote.core.domain.entity.PelteLixAccount
import key.connect.car.remote.core.domain.entity.credentials
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encodeToString
import okhttp3.RequestBody.Companion.toRequestBody
import serialization.MeasurementUnitSerializer
import peltelix.VehicleCommand

/**
 * Each ObjectRef field is an output slot written by fetch; service is used only to request
 * permissions, and context supplies both the api and the current vehicle id.
 */
class VehicleDataFetcher(
    val context: AccountRepository,
    val service: VehicleCommand,
    val scopesRef: Ref.ObjectRef<List<String>?>,
    val account: PelteLixAccount,
    val odometerState: Ref.ObjectRef<VehicleOdo?>,
    val locationState: Ref.ObjectRef<VehicleLocation?>,
    val fuelState: Ref.ObjectRef<VehicleFuel?>,
    val batteryState: Ref.ObjectRef<VehicleEVBatteryLevel?>,
    val batteryCapacityState: Ref.ObjectRef<BatteryCapacity?>,
    val vinState: Ref.ObjectRef<VehicleVin?>,
    val tirePressureState: Ref.ObjectRef<VehicleTire?>,
    val engineOilState: Ref.ObjectRef<VehicleOilLife?>,
    val vehicleInfoState: Ref.ObjectRef<VehicleAttributes?>,
    val securityState: Ref.ObjectRef<DoorModelResponse?>,
    val chargeLimitState: Ref.ObjectRef<ChargeLimitResponse?>,
    val chargeState: Ref.ObjectRef<ChargeStatusResponse?>,
) {
    suspend fun fetch(): Any? {
        // The permission list returned for this service decides which data endpoints are queried.
        val permissionsResult = context.api.fetchPermissions(service)
        // Only an error of type "AUTHENTICATION" returns a failure here; any other error falls
        // through to the null return below.
        if (permissionsResult.data == null) {
            val error = permissionsResult.error
            if (error?.type == "AUTHENTICATION") return Result.failure<Unit>(Exception(""))
        }

        // Null data, or data that is null after the cast, ends the call with null and leaves every
        // holder untouched, including scopesRef.
        val permissionsResponse = permissionsResult.data as PermissionsResponse? ?: return null
        // Scopes are published before mapping, so the caller sees them even when none maps to an
        // endpoint and the call ends early.
        scopesRef.element = permissionsResponse.permissions

        val list = ArrayList<String>() as MutableList<String>
        // maps each granted permission to the endpoint path that reads it
        permissionsResponse.permissions.forEach { scope ->
            val permission = Permission.valueOf(scope)
            // Matching on ordinal ties this table to the declaration order of Permission, so
            // inserting or reordering constants changes which endpoint a scope selects; unlisted
            // ordinals give null and are dropped.
            val element = when (permission.ordinal) {
                16 -> VehicleEndpoint.ATTRIBUTE
                1 -> VehicleEndpoint.BATTERY
                2 -> VehicleEndpoint.CHARGE
                17 -> VehicleEndpoint.VIN
                6 -> VehicleEndpoint.OIL
                8 -> VehicleEndpoint.FUEL
                9 -> VehicleEndpoint.LOCATION
                10 -> VehicleEndpoint.ODOMETER
                11 -> VehicleEndpoint.LOCK_STATUS
                14 -> VehicleEndpoint.PRESSURE
                else -> null
            }?.path
            if (element != null) { list.add(element) }
        }

        val paths = list.toMutableList()
        // When no scope is recognized, no network call is made and the holders keep their values.
        if (paths.isEmpty()) return Unit

        // Sub-endpoints ride along with their parent: mapped paths ["/battery", "/vin"] become
        // ["/battery", "/vin", "/battery/capacity"]; duplicate paths in the list are not removed.
        if (paths.contains("/battery")) paths.add("/battery/capacity")
        if (paths.contains("/charge")) paths.add("/charge/limit")

        // Missing credentials, token, brand or vehicle id throw here, before any request is sent.
        val authToken = account.credentials!!.token!!
        checkNotNull(account.brand)
        val vehicleId = context.vehicleId.value!!
        // The vehicle id appears both in this URL and as a separate argument to the batch call.
        val url = "https://api.peltelix.com/v2.0/vehicles/$vehicleId/batch"

        // For paths ["/vin", "/fuel"] the body is {"requests":[{"path":"/vin"},{"path":"/fuel"}]},
        // encoded with the shared MeasurementUnitSerializer Json instance.
        val requestBody = MeasurementUnitSerializer.json.encodeToString(
            mapOf(
                "requests" to paths.map { mapOf("path" to it) }
            )
        ).toRequestBody()

        // The batch call runs on the IO dispatcher.
        val batchResult = withContext(Dispatchers.IO) {
            context.api.batch(authToken, vehicleId, url, requestBody)
        }

        // A null batch payload leaves every data holder as it was and still returns Unit.
        val batchResponse = batchResult.data as BatchResponse?

        if (batchResponse != null) {
            val responses = batchResponse.responses
            if (responses != null) {
                for (item in responses) {
                    val body = item.body
                    // Items without a body are skipped, so their holder keeps its old value.
                    if (body != null) {
                        // Decoding relies on the body's toString yielding the JSON text.
                        val json = body.toString()
                        val path = item.path
                        val code = item.code

                        // Every branch follows one rule: code 200 decodes the body and copies its
                        // fields into a fresh instance, while any other code or a decode exception
                        // stores null. A body of JSON null decodes to null yet still yields an
                        // instance with all fields null, such as VehicleOdo(null), rather than a
                        // null holder. Paths not listed are ignored.
                        when {
                            path == "/odometer" -> odometerState.element = if (code == 200) try {
                                MeasurementUnitSerializer.json.decodeFromString(VehicleOdo.serializer().nullable, json).let { VehicleOdo(it?.distance) }
                            } catch (e: Exception) { null } else null
                            path == "/location" -> locationState.element = if (code == 200) try {
                                MeasurementUnitSerializer.json.decodeFromString(VehicleLocation.serializer().nullable, json).let { VehicleLocation(it?.latitude, it?.longitude) }
                            } catch (e: Exception) { null } else null
                            path == "/fuel" -> fuelState.element = if (code == 200) try {
                                MeasurementUnitSerializer.json.decodeFromString(VehicleFuel.serializer().nullable, json).let { VehicleFuel(it?.range, it?.percentRemaining, it?.amountRemaining) }
                            } catch (e: Exception) { null } else null
                            path == "/battery" -> batteryState.element = if (code == 200) try {
                                MeasurementUnitSerializer.json.decodeFromString(VehicleEVBatteryLevel.serializer().nullable, json).let { VehicleEVBatteryLevel(it?.percentRemaining, it?.range) }
                            } catch (e: Exception) { null } else null
                            path == "/battery/capacity" -> batteryCapacityState.element = if (code == 200) try {
                                MeasurementUnitSerializer.json.decodeFromString(BatteryCapacity.serializer().nullable, json).let { BatteryCapacity(it?.capacity) }
                            } catch (e: Exception) { null } else null
                            path == "/vin" -> vinState.element = if (code == 200) try {
                                MeasurementUnitSerializer.json.decodeFromString(VehicleVin.serializer().nullable, json).let { VehicleVin(it?.vin) }
                            } catch (e: Exception) { null } else null
                            path == "/tires/pressure" -> tirePressureState.element = if (code == 200) try {
                                MeasurementUnitSerializer.json.decodeFromString(VehicleTire.serializer().nullable, json).let { VehicleTire(backLeft = it?.backLeft, backRight = it?.backRight, frontLeft = it?.frontLeft, frontRight = it?.frontRight) }
                            } catch (e: Exception) { null } else null
                            path == "/engine/oil" -> engineOilState.element = if (code == 200) try {
                                MeasurementUnitSerializer.json.decodeFromString(VehicleOilLife.serializer().nullable, json).let { VehicleOilLife(it?.lifeRemaining) }
                            } catch (e: Exception) { null } else null
                            // The root path "/" carries the vehicle attributes.
                            path == "/" -> vehicleInfoState.element = if (code == 200) try {
                                MeasurementUnitSerializer.json.decodeFromString(VehicleAttributes.serializer().nullable, json).let { VehicleAttributes(it?.id, it?.make, it?.model, it?.year) }
                            } catch (e: Exception) { null } else null
                            path == "/security" -> securityState.element = if (code == 200) try {
                                MeasurementUnitSerializer.json.decodeFromString(DoorModelResponse.serializer().nullable, json).let { DoorModelResponse(it?.isLocked, it?.doors, it?.windows, it?.sunroof, it?.storage, it?.chargingPort) }
                            } catch (e: Exception) { null } else null
                            // Branches compare whole strings, so "/charge/limit" and "/charge"
                            // never shadow each other despite the shared prefix.
                            path == "/charge/limit" -> chargeLimitState.element = if (code == 200) try {
                                MeasurementUnitSerializer.json.decodeFromString(ChargeLimitResponse.serializer().nullable, json).let { ChargeLimitResponse(it?.limit) }
                            } catch (e: Exception) { null } else null
                            path == "/charge" -> chargeState.element = if (code == 200) try {
                                MeasurementUnitSerializer.json.decodeFromString(ChargeStatusResponse.serializer().nullable, json).let { ChargeStatusResponse(it?.state, it?.isPluggedIn) }
                            } catch (e: Exception) { null } else null
                        }
                    }
                }
            }
        }

        // Unit is returned whether or not any holder was updated.
        return Unit
    }
}

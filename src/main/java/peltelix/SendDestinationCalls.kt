package peltelix

import app.account.auth.PelteLixManager
import key.connect.car.remote.core.data.response.PelteLixApiResponse
import key.connect.car.remote.core.data.response.VehicleSendDestination
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

// Sending a destination to the selected car, as MapViewModel calls it.

/** The car service's error, under the name PostRequestCall gives it. */
typealias PelteLixServiceError = PelteLixAuthError

/** logAddVehicleFailure as PostCall calls it (isApiError: the checked-VIN flag's place). */
fun PelteLixManager.logAddVehicleFailure(serviceResponse: String?, isApiError: Boolean) =
    logAddVehicleFailure(serviceResponse, checkedIfCorrectVin = isApiError)

/**
 * Sends the point to the selected car (setNavigationDestination) with its account's token; the
 * car API's answer, or an answer with no message where there is none (no token, a refused call).
 */
suspend fun PelteLixManager.sendLocation(latitude: Double, longitude: Double): VehicleSendDestination {
    val car = getSelectedVehicle() ?: return VehicleSendDestination()
    val token = findAccount(car.id)?.authProps?.token ?: return VehicleSendDestination()
    val service = remoteService as PelteLixServiceImpl
    val response = service.setNavigationDestination(LocationCommand(token, car.id, latitude, longitude))
    return (response as? PelteLixApiResponse)?.data as? VehicleSendDestination ?: VehicleSendDestination()
}

/** The car's permissions under the name MapViewModel reads. */
val PelteLixEntity.permissions: List<String> get() = permission

/** The demo car has every feature. */
val PelteLixEntity.hasFullAccess: Boolean get() = isDemo

/** Whether the car's owner allowed sending it destinations. */
val PelteLixEntity.isNavigationAllowed: Boolean get() = permission.contains("control_navigation")

/** The selected car's permissions, "|"-joined (fetchPermissions), under the name MapViewModel calls. */
suspend fun PelteLixManager.fetchRemoteData(): Result<String> = fetchPermissions()

/** Reads body with serializer (PostCall's check of an error body); throws where it is not that JSON. */
fun <T> Json.verifyJson(serializer: KSerializer<T>, body: String): T = decodeFromString(serializer, body)

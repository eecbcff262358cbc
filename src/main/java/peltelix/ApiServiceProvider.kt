/*
 * Declares the car service's suspend operations as the account repository calls them. Most return
 * a PelteLixApiResponse, while decodeVin gives a nullable VinResult, checkCompatibility a Boolean
 * and getPermissions an untyped value.
 */
package peltelix

import key.connect.car.remote.core.data.response.PelteLixApiResponse
import key.connect.car.remote.core.data.response.VinResult

/** The car service as the account repository holds it (PelteLixManager.remoteService); PelteLixServiceImpl implements it. */
interface ApiServiceProvider {
    suspend fun decodeVin(vin: String): VinResult?

    suspend fun checkCompatibility(vin: String): Boolean

    suspend fun changeChargeState(commands: ChargeControlCommand): PelteLixApiResponse

    suspend fun revokeAccess(command: VehicleCommand): PelteLixApiResponse

    suspend fun getCompatibilityMatrix(region: String): PelteLixApiResponse

    suspend fun getServiceHistory(command: VehicleCommand): PelteLixApiResponse

    /**
     * Returns Any, so callers must cast the result before reading it.
     */
    suspend fun getPermissions(command: VehicleCommand): Any

    suspend fun registerApplication(command: BooleanCommand): PelteLixApiResponse

    suspend fun setChargeLimit(command: DoubleValueCommand): PelteLixApiResponse
}

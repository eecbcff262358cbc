/*
 * Runs a VehicleDataFetcher on the IO dispatcher, handing it the same account, service and
 * Ref.ObjectRef holders this loader was built with. Because the holders are shared objects,
 * whatever the fetcher writes into them is visible to whoever created this loader once load
 * returns.
 */
package app.account.auth

import key.connect.car.remote.core.data.response.BatteryCapacity
import key.connect.car.remote.core.data.response.ChargeLimitResponse
import key.connect.car.remote.core.data.response.ChargeStatusResponse
import key.connect.car.remote.core.data.response.DoorModelResponse
import key.connect.car.remote.core.data.response.VehicleAttributes
import key.connect.car.remote.core.data.response.VehicleEVBatteryLevel
import key.connect.car.remote.core.data.response.VehicleFuel
import key.connect.car.remote.core.data.response.VehicleLocation
import key.connect.car.remote.core.data.response.VehicleOdo
import key.connect.car.remote.core.data.response.VehicleOilLife
import key.connect.car.remote.core.data.response.VehicleTire
import key.connect.car.remote.core.data.response.VehicleVin
import key.connect.car.remote.core.domain.entity.PelteLixAccount
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import peltelix.VehicleCommand

/**
 * Holds the inputs and output holders for one load; all its fields are read-only references, so it
 * keeps no state of its own between calls.
 */
class VehicleDataLoader(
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
    /**
     * Returns the fetcher's outcome unchanged: Result.failure for an authentication error, null
     * when permissions carry no data, and Unit otherwise; exceptions from the fetch propagate to
     * the caller.
     */
    suspend fun load(): Any? = withContext(Dispatchers.IO) {
        // A new fetcher is built on each call, so repeated loads overwrite the same holders in
        // turn.
        VehicleDataFetcher(
            context,
            service,
            scopesRef,
            account,
            odometerState,
            locationState,
            fuelState,
            batteryState,
            batteryCapacityState,
            vinState,
            tirePressureState,
            engineOilState,
            vehicleInfoState,
            securityState,
            chargeLimitState,
            chargeState,
        ).fetch()
    }
}

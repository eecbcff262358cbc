package key.connect.car.remote.core.domain.entity

import key.connect.car.remote.core.data.response.ChargeLimitResponse
import key.connect.car.remote.core.data.response.ChargeStatusResponse
import key.connect.car.remote.core.data.response.VehicleEVBatteryLevel

/*
 * The home's dashboard names the stored car CarDetails and reads its values under other names;
 * these hand them on to PelteLixEntity's own fields and formatters.
 */
typealias CarDetails = PelteLixEntity

/** The charging panel's name for the stored car. */
typealias Vehicle = PelteLixEntity

/** The fuel left, in percent (0 when unknown). */
fun PelteLixEntity.fuelPercent(): Int = ((fuel?.percentRemaining ?: 0.0) * 100).toInt()

fun PelteLixEntity.fuelAmountText(): String? = getFormattedFuelCapacity()

fun PelteLixEntity.odometerText(): String? = getFormattedDistance()

fun PelteLixEntity.rangeText(): String? = getFormattedRemainingDistance()

val PelteLixEntity.usesShortDistance: Boolean get() = isShortDistance

val PelteLixEntity.battery: VehicleEVBatteryLevel? get() = evBatteryLevel

val VehicleEVBatteryLevel.level: Double? get() = percentRemaining

val PelteLixEntity.chargeState: ChargeStatusResponse? get() = chargeStatus

val ChargeStatusResponse.status: String? get() = state

val ChargeLimitResponse.ratio: Double? get() = limit

/** The electric range the charging card shows. */
val PelteLixEntity.chargeTime: VehicleEVBatteryLevel? get() = evBatteryLevel

val VehicleEVBatteryLevel.value: Double? get() = range

/** The account's sign-in (its token) under the name the car-data reads use. */
val PelteLixAccount.credentials get() = authProps

/** A car that stands in for one not chosen yet. */
val PelteLixEntity.isPlaceholder: Boolean get() = isFakeCar

/** Every stored car has the edit/remove menu. */
val PelteLixEntity.hasMenu: Boolean get() = true

/*
 * Holds one vehicle's status as a serializable value and turns raw numbers into display strings in
 * the unit that the companion's measurementUnit picks. Newer data is overlaid onto the stored
 * entity through merge. The distance and range formatters record in two mutable flags whether they
 * switched to meters or feet, and callers read those flags through odoSmallUnit and
 * rangeSmallUnit, so a formatter must run before its flag is read. The flags sit outside the
 * primary constructor, so equals, hashCode and copy ignore them, and every copy starts with both
 * false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.domain.entity

import com.bumptech.glide.c_2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import key.connect.car.remote.core.data.response.BatteryCapacity
import key.connect.car.remote.core.data.response.ChargeLimitResponse
import key.connect.car.remote.core.data.response.ChargeStatusResponse
import key.connect.car.remote.core.data.response.DoorModelResponse
import key.connect.car.remote.core.data.response.VehicleEVBatteryLevel
import key.connect.car.remote.core.data.response.VehicleFuel
import key.connect.car.remote.core.data.response.VehicleLocation
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import serialization.MeasurementUnitSerializer

@Serializable
data class PelteLixEntity(
	val id: String,
	val make: String,
	val model: String? = null,
	val year: Int? = null,
	val distance: Double? = null,
	val location: VehicleLocation? = null,
	val fuel: VehicleFuel? = null,
	val oilRemaining: Double? = null,
	val updateTimeAsMillis: Long? = null,
	val backLeftTire: TirePressureEntity? = null,
	val backRightTire: TirePressureEntity? = null,
	val frontLeftTire: TirePressureEntity? = null,
	val frontRightTire: TirePressureEntity? = null,
	val avatars: Array<ImageEntity> = arrayOf(),
	val evBatteryLevel: VehicleEVBatteryLevel? = null,
	val vin: String? = null,
	val fuelType: FuelType? = null,
	val isDemo: Boolean = false,
	val permission: List<String> = emptyList(),
	val lockStatus: DoorModelResponse? = null,
	val chargeLimit: ChargeLimitResponse? = null,
	val chargeStatus: ChargeStatusResponse? = null,
	val batteryCapacity: BatteryCapacity? = null,
	val isFakeCar: Boolean,
) {
	// Set by getFormattedDistance when the value is shown in the smaller unit (meters / feet)
	var isShortDistance: Boolean = false

	// Set by getFormattedRemainingDistance when the value is shown in the smaller unit (meters / feet)
	var isShortDistanceFlag: Boolean = false

	// The serializer copy's names for the two flags above (odometer and range shown in
	// the smaller unit); getters only, so the plugin's serializer does not see them
	val odoSmallUnit: Boolean get() = isShortDistance
	val rangeSmallUnit: Boolean get() = isShortDistanceFlag

	// The serializer copy's decoding constructor: an element whose bit is clear in seen
	// keeps its default; id, make and isFakeCar (bits 0, 1 and 23) are required, as in the plugin's
	constructor(
		seen: Int, id: String?, make: String?, model: String?, year: Int?, distance: Double?,
		location: VehicleLocation?, fuel: VehicleFuel?, oilRemaining: Double?, updateTimeAsMillis: Long?,
		backLeftTire: TirePressureEntity?, backRightTire: TirePressureEntity?,
		frontLeftTire: TirePressureEntity?, frontRightTire: TirePressureEntity?,
		avatars: Array<ImageEntity>?, evBatteryLevel: VehicleEVBatteryLevel?, vin: String?,
		fuelType: FuelType?, isDemo: Boolean, permission: List<String>?, lockStatus: DoorModelResponse?,
		chargeLimit: ChargeLimitResponse?, chargeStatus: ChargeStatusResponse?,
		batteryCapacity: BatteryCapacity?, isFakeCar: Boolean, odoSmallUnit: Boolean, rangeSmallUnit: Boolean,
	) : this(
		id.also {
			// The mask check runs before the non-null assertions, so a payload without id, make or
			// isFakeCar raises the library's missing-field error instead of a
			// NullPointerException.
			if (seen and 0x800003 != 0x800003) throwMissingFieldException(seen, 0x800003, PelteLixEntitySerializer.descriptor)
		}!!,
		make!!, model, year, distance, location, fuel, oilRemaining, updateTimeAsMillis,
		backLeftTire, backRightTire, frontLeftTire, frontRightTire, avatars ?: arrayOf(),
		evBatteryLevel, vin, fuelType, isDemo, permission ?: emptyList(), lockStatus, chargeLimit,
		chargeStatus, batteryCapacity, isFakeCar,
	) {
		// The primary constructor has already set both flags to false, so the decoded values are
		// restored here afterwards.
		isShortDistance = odoSmallUnit
		isShortDistanceFlag = rangeSmallUnit
	}

	/**
	 * Nullable fields fall back to this entity's value when other has null. make, avatars,
	 * permission, lockStatus and the three charge fields are taken from other as they are, even
	 * when null or empty. id, isDemo and isFakeCar keep this entity's values.
	 */
	fun merge(other: PelteLixEntity): PelteLixEntity {
		// The merge time is used here, not either entity's own timestamp.
		val updateTimeAsMillis = Calendar.getInstance().timeInMillis
		return copy(
			make = other.make,
			model = other.model ?: model,
			year = other.year ?: year,
			distance = other.distance ?: distance,
			location = other.location ?: location,
			fuel = other.fuel ?: fuel,
			oilRemaining = other.oilRemaining ?: oilRemaining,
			updateTimeAsMillis = updateTimeAsMillis,
			backLeftTire = other.backLeftTire ?: backLeftTire,
			backRightTire = other.backRightTire ?: backRightTire,
			frontLeftTire = other.frontLeftTire ?: frontLeftTire,
			frontRightTire = other.frontRightTire ?: frontRightTire,
			avatars = other.avatars,
			evBatteryLevel = other.evBatteryLevel ?: evBatteryLevel,
			vin = other.vin ?: vin,
			fuelType = other.fuelType ?: fuelType,
			permission = other.permission,
			lockStatus = other.lockStatus,
			chargeLimit = other.chargeLimit,
			chargeStatus = other.chargeStatus,
			batteryCapacity = other.batteryCapacity
		)
	}

	fun getFormattedFuelCapacity(): String? {
		return fuel?.amountRemaining?.let {
			// The value is rounded to two decimals, then formatted with at most one, so 3.456
			// becomes 3.46 and prints as 3.5 in an English locale.
			val value =
				BigDecimal(CarMeasurementUnit.IMPERIAL.getConvertedCapacity(it, measurementUnit))
					.setScale(2, RoundingMode.HALF_EVEN)
			NumberFormat.getNumberInstance(Locale.getDefault()).apply {
				maximumFractionDigits = 1
			}.format(value.toDouble())
		}
	}

	fun getFormattedDistance(): String? {
		return distance?.let {
			val value: Double =
				BigDecimal(CarMeasurementUnit.IMPERIAL.getConvertedLength(it, measurementUnit))
					.setScale(2, RoundingMode.HALF_EVEN).toDouble()
			// The test runs after rounding, so 0.996 becomes 1.00 and stays in the large unit. A
			// value below 1 is scaled by 1000 or 5280, so 0.42 prints as 420 meters or 2,217.6
			// feet, and short values move in steps of 10 meters or 52.8 feet.
			if (value < 1.0) {
				isShortDistance = true
				val shortDistanceValue =
					value * (if (measurementUnit == CarMeasurementUnit.METRIC) 1000 else 5280)
				NumberFormat.getNumberInstance(Locale.getDefault())
					.apply { maximumFractionDigits = 1 }.format(shortDistanceValue)
			} else {
				isShortDistance = false
				NumberFormat.getNumberInstance(Locale.getDefault())
					.apply {
						maximumFractionDigits = 1
					}.format(value)
			}
		}
	}

	fun getFormattedRemainingDistance(): String? {
		// A missing range counts as 0 here, so the hybrid and fallback branches always yield a
		// number: a fuel range of 300 plus an EV range of 25 gives 325.
		var evRange: Double = evBatteryLevel?.range ?: 0.0
		var fuelRange: Double = fuel?.range ?: 0.0
		return when (fuelType) {
			// For electric and gas cars, a missing range makes the result null and leaves
			// isShortDistanceFlag unchanged.
			FuelType.ELECTRIC -> evBatteryLevel?.range
			FuelType.GAS -> fuel?.range
			FuelType.HYBRID -> fuelRange + evRange
			else -> fuelRange + evRange
		}?.let {
			// This uses the same rounding and small-unit switch as getFormattedDistance, but it
			// sets isShortDistanceFlag.
			val value =
				BigDecimal(CarMeasurementUnit.IMPERIAL.getConvertedLength(it, measurementUnit))
					.setScale(2, RoundingMode.HALF_EVEN).toDouble()
			if (value < 1.0) {
				isShortDistanceFlag = true
				val shortDistanceValue =
					value * (if (measurementUnit == CarMeasurementUnit.METRIC) 1000 else 5280)
				NumberFormat.getNumberInstance(Locale.getDefault())
					.apply { maximumFractionDigits = 1 }.format(shortDistanceValue)
			} else {
				isShortDistanceFlag = false
				NumberFormat.getNumberInstance(Locale.getDefault())
					.apply {
						maximumFractionDigits = 1
					}.format(value)
			}
		}
	}

	fun getBatteryPercent(): Int {
		// The remaining fuel fraction is multiplied by 100 and truncated, so 0.876 gives 87, and a
		// missing fuel gives 0.
		return ((fuel?.percentRemaining ?: 0.0) * 100).toInt()
	}

	companion object {
		// The serializer copy's element serializers, by element index: the plugin's
		val serializers: Array<kotlinx.serialization.KSerializer<*>> by lazy {
			(serializer() as kotlinx.serialization.internal.GeneratedSerializer<*>).childSerializers()
		}

		// Stored user choice, falling back to the remote config default when none is stored
		val measurementUnit: CarMeasurementUnit
			get() {
				// The unit is recomputed on every read, so each formatter sees the current stored
				// value. The non-null assertion throws if the lookup returns null.
				var systemUnit = c_2.F("kSystemUnit")!!
				val defaultUnit = CarMeasurementUnit.METRIC
				val imperialUnit = CarMeasurementUnit.IMPERIAL

				return if (systemUnit.isEmpty()) {
					// The remote value is truncated to an Int, so only a value between -1 and 1
					// (exclusive) selects METRIC, and 1.0 selects IMPERIAL.
					if (Firebase.remoteConfig.getDouble("default_measurement_unit").toInt() == 0) {
						defaultUnit
					} else {
						imperialUnit
					}
				} else {
					// A non-empty stored string must decode as a CarMeasurementUnit with this Json
					// instance, or the getter throws.
					MeasurementUnitSerializer.json.decodeFromString(CarMeasurementUnit.serializer(), systemUnit)
				}
			}
	}
}

/*
 * Serializable tire pressure reading with two methods that pass the stored value through
 * CarMeasurementUnit.getConvertedPressure: one produces display text and one performs a range
 * check.
 */
package key.connect.car.remote.core.domain.entity

import serialization.MeasurementUnitSerializer
import com.bumptech.glide.c_2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString

@Serializable
data class TirePressureEntity(
    val pressure: Double? = null
) {
    fun formatPressure(): String {
        // The result is non-null-asserted, so a null from c_2.F throws; an empty string falls back
        // to remote config.
        val defaultUnit = c_2.F("kSystemUnit")!!
        val savedUnit = if (defaultUnit.isEmpty()) {
            val defaultMeasurementUnit =
                Firebase.remoteConfig.getDouble("default_measurement_unit").toInt()

            // The remote config value is truncated to Int: 0 selects METRIC, and any other value,
            // e.g. 1 or 2.7, selects IMPERIAL.
            if (defaultMeasurementUnit == 0) {
                CarMeasurementUnit.METRIC
            } else {
                CarMeasurementUnit.IMPERIAL
            }
        } else {
            // A non-empty value is decoded as JSON, so it must be a serialized CarMeasurementUnit
            // or decoding throws.
            MeasurementUnitSerializer.json.decodeFromString<CarMeasurementUnit>(defaultUnit)
        }
        val metricValue = CarMeasurementUnit.IMPERIAL
        // A null pressure is treated as 0.0 before conversion.
        return metricValue.getConvertedPressure(pressure ?: 0.0, savedUnit).toString()
    }

    // is pressure normal
    fun isPressureNormal(): Boolean {
        val savedUnit = PelteLixEntity.measurementUnit
        val currentPressure =
            PelteLixEntity.measurementUnit.getConvertedPressure(pressure ?: 0.0, savedUnit)
        // Both bounds are inclusive: 32.0 and 35.0 count as normal, while 31.9 does not.
        return 32.0 <= currentPressure && currentPressure <= 35.0
    }
}

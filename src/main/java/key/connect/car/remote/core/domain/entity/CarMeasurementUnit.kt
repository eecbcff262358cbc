/*
 * Converts capacity, length and pressure readings between the two unit systems and supplies
 * matching unit labels for display. Each conversion is called on the unit the value is already in,
 * scales by a fixed factor only when the target differs, and rounds through BigDecimal to one
 * decimal place. The label properties depend only on the receiver, so a value converted to toUnit
 * should be labelled with toUnit's properties.
 */
package key.connect.car.remote.core.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Measurement units used for displaying data
 */

@Serializable
@Keep
enum class CarMeasurementUnit {

    METRIC,
    IMPERIAL;

    /**
     * The receiver is the unit the value is in. It is multiplied going to IMPERIAL and divided
     * going back. The result is always rounded to one decimal, even when toUnit is the same unit.
     * For example, 10.0 METRIC gives 2.641... and returns 2.6.
     */
    fun getConvertedCapacity(capacity: Double, toUnit: CarMeasurementUnit): Double {
        return when (this) {
            METRIC -> {

                val value = if (toUnit != this) capacity * 0.26417205235814845 else capacity

                // BigDecimal(Double) keeps the exact binary value, and HALF_EVEN sends an exact
                // tie to the even digit, so 0.25 becomes 0.2; NaN or an infinite input makes this
                // constructor throw NumberFormatException.
                BigDecimal(value).setScale(1, RoundingMode.HALF_EVEN).toDouble()
            }
            IMPERIAL -> {

                val value =
                    if (toUnit != this) capacity / 0.26417205235814845 else capacity

                BigDecimal(value).setScale(1, RoundingMode.HALF_EVEN).toDouble()
            }
        }

    }


    /**
     * Same scheme as capacity with another factor: 100.0 METRIC to IMPERIAL gives 62.1504... and
     * returns 62.2, while 62.2 IMPERIAL back to METRIC divides to about 100.08 and returns 100.1,
     * so a round trip need not give back the input.
     */
    fun getConvertedLength(length: Double, toUnit: CarMeasurementUnit): Double {
        return when (this) {
            METRIC -> {

                val value = if (toUnit != this) length * 0.6215040397762586 else length

                BigDecimal(value).setScale(1, RoundingMode.HALF_EVEN).toDouble()
            }
            IMPERIAL -> {

                val value =
                    if (toUnit != this) length / 0.6215040397762586 else length

                BigDecimal(value).setScale(1, RoundingMode.HALF_EVEN).toDouble()
            }
        }

    }


    /**
     * With this factor, 200.0 METRIC to IMPERIAL gives 29.0065... and returns 29.0; converting to
     * the receiver's own unit only rounds, so 29.04 IMPERIAL to IMPERIAL returns 29.0.
     */
    fun getConvertedPressure(pressureValue: Double, toUnit: CarMeasurementUnit): Double {
        return when (this) {
            METRIC -> {

                val value = if (toUnit != this) pressureValue * 0.14503263234227703 else pressureValue

                BigDecimal(value).setScale(1, RoundingMode.HALF_EVEN).toDouble()
            }
            IMPERIAL -> {

                val value =
                    if (toUnit != this) pressureValue / 0.14503263234227703 else pressureValue

                BigDecimal(value).setScale(1, RoundingMode.HALF_EVEN).toDouble()
            }
        }

    }


    val lengthUnit: String
        get() {
            return when (this) {
                METRIC -> "km"
                IMPERIAL -> "miles"
            }
        }

    val pressureUnit: String
        get() {
            return when (this) {
                METRIC -> "kPa"
                IMPERIAL -> "psi"
            }
        }

    val capacityUnit: String
        get() {
            return when (this) {
                METRIC -> "liters"
                IMPERIAL -> "gallons"
            }
        }

    /**
     * A combined label naming all three units of the receiver, suited to a settings choice rather
     * than to a single reading.
     */
    val des: String
        get() {
            return when (this) {
                METRIC -> "Metric (km / liters / kPa)"
                IMPERIAL -> "Imperial (miles / gallons / psi)"
            }
        }

}

/*
 * Carries a daily weather series as four nullable lists (times, max and min temperatures, weather
 * codes) plus units, and checks at decode time that every property was read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

public data class DailyWeather(
    public val time: List<Long>?,
    public val temperature2mMax: List<Double>?,
    public val temperature2mMin: List<Double>?,
    public val weatherCode: List<Int>?,
    public val unit: WeatherUnits?
) {
    // Used when decoding; all five properties must be marked as read in [seen]
    public constructor(
        seen: Int,
        time: List<Long>?,
        temperature2mMax: List<Double>?,
        temperature2mMin: List<Double>?,
        weatherCode: List<Int>?,
        unit: WeatherUnits?
    ) : this(time, temperature2mMax, temperature2mMin, weatherCode, unit) {
        // 31 has the low five bits set, one per property; for seen = 15 the unit bit is missing,
        // 15 and 31 is 15, not 31, so the exception is thrown.
        if (31 != (seen and 31)) {
            throwMissingFieldException(seen, 31, DailyWeatherSerializer.descriptor)
        }
    }

    public companion object {
        /**
         * Indexed by property position: list serializers for the first four properties, and a null
         * slot for unit.
         */
        @JvmField
        public val childSerializers: Array<KSerializer<*>?> = arrayOf<KSerializer<*>?>(
            ListSerializer(Long.serializer()),
            ListSerializer(Double.serializer()),
            ListSerializer(Double.serializer()),
            ListSerializer(Int.serializer()),
            null
        )
    }
}

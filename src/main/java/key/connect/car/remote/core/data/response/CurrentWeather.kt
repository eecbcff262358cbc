package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * weatherMood is the only parameter with a default. time, unit, isDay, weatherCode and uvIndex are
 * nullable but have no default, so their keys must still be present.
 */
@Serializable
data class CurrentWeather(
    val time: Long?,
    val weatherMood: WeatherMood = WeatherMood.NotDetermined,
    /**
     * Temperature (2m)
     */
    val temperature2m: Double,
    /**
     * Apparent temperature for feels like
     */
    val apparentTemperature: Double,
    /**
     * Temperature (max 2m)
     */
    val temperature2mMax: Double,
    /**
     * Temperature (min 2m)
     */
    val temperature2mMin: Double,
    /**
     * Relative humidity
     */
    val relativeHumidity2m: Double,
    /**
     * Precipitation
     */
    val precipitation: Double,
    /**
     * Wind speed (10m)
     */
    val windSpeed10m: Double,
    /**
     * Surface pressure
     */
    val surfacePressure: Double,
    /**
     * Temperature unit
     */
    val unit: WeatherUnits?,
    /**
     * If it`s day
     */
    val isDay: Int?,
    /**
     * Weather Code
     */
    val weatherCode: Int?,
    /**
     * UV Index
     */
    val uvIndex: Double?
) {
    /**
     * There is one slot per constructor parameter, 14 in all. Only weatherMood at index 1 needs a
     * serializer here.
     */
    companion object {
        val childSerializers = arrayOf<KSerializer<*>?>(
            null,
            WeatherMood.serializer(),
            null, null, null, null, null, null, null, null, null, null, null, null
        )
    }
}

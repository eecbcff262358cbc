/*
 * Decodes daily forecast data as separate lists of times, max and min temperatures and weather
 * codes; since the fields have no defaults, each key must appear, though its value may be null.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MeteoDailyWeather(
    val time: List<Long>?,
    @SerialName("temperature_2m_max") val temperature2mMax: List<Double>?,
    @SerialName("temperature_2m_min") val temperature2mMin: List<Double>?,
    @SerialName("weather_code") val weatherCode: List<Int>?
) {
    companion object
}

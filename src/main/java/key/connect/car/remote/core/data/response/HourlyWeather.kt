/*
 * Holds hourly weather series decoded from JSON, with each metric as a nullable list, plus a units
 * object read from the key objectUnit.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("hourly")
data class HourlyWeather(

    @SerialName("time")
    val time: List<Long>?,

    @SerialName("temperature_2m")
    val temperature2m: List<Double>?,

    @SerialName("precipitation_probability")
    val precipitationProbability: List<Double>?,

    @SerialName("european_aqi")
    val europeanAqi: List<Double>?,

    @SerialName("weather_code")
    val weatherCode: List<Int>?,

    @SerialName("is_day")
    val isDay: List<Int>?,

    @SerialName("objectUnit")
    val unit: WeatherUnits?
) {
    companion object
}

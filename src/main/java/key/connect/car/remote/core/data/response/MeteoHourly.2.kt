package key.connect.car.remote.core.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every series defaults to null, so a response that omits one still decodes; callers must handle
 * null lists.
 */
@Serializable
data class MeteoHourly(
    @SerialName("time")
    val time: List<Long>? = null,
    @SerialName("temperature_2m")
    val temperature2m: List<Double>? = null,
    @SerialName("precipitation_probability")
    val precipitationProbability: List<Double>? = null,
    @SerialName("european_aqi")
    val europeanAqi: List<Double>? = null,
    @SerialName("weather_code")
    val weatherCode: List<Int>? = null,
    @SerialName("is_day")
    val isDay: List<Int>? = null,
)

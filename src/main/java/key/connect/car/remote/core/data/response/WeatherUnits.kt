/*
 * Holds unit labels for weather values; keys must match the property names exactly, except the two
 * renamed with SerialName.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WeatherUnits(
    val temperature2m: String?,
    val relativeHumidity2m: String?,
    @SerialName("precipitation_probability")
    val precipitationProbability: String?,
    val precipitation: String?,
    val windSpeed10m: String?,
    val surfacePressure: String?,
    val uvIndex: String?,
    @SerialName("european_aqi")
    val europeanAqi: String?,
)

/*
 * Holds one current-weather reading decoded by the plugin-generated serializer. Each field maps to
 * the snake_case key in its SerialName and defaults to null, so an absent key decodes as null
 * instead of failing.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MeteoCurrent(
    @SerialName("time")
    val time: Long? = null,

    @SerialName("interval")
    val interval: Int? = null,

    @SerialName("temperature")
    val temperature: Double? = null,

    @SerialName("temperature_2m")
    val temperature2m: Double? = null,

    @SerialName("apparent_temperature")
    val apparentTemperature: Double? = null,

    @SerialName("is_day")
    val isDay: Int? = null,

    @SerialName("weather_code")
    val weatherCode: Int? = null,

    @SerialName("relative_humidity_2m")
    val relativeHumidity2m: Double? = null,

    @SerialName("precipitation")
    val precipitation: Double? = null,

    @SerialName("wind_speed_10m")
    val windSpeed10m: Double? = null,

    @SerialName("surface_pressure")
    val surfacePressure: Double? = null,

    @SerialName("uv_index")
    val uvIndex: Double? = null
) {
    /**
     * The plugin-generated serializer is reached through this companion as
     * MeteoCurrent.serializer().
     */
    companion object {

    }
}

/*
 * Maps a weather units object with snake_case keys onto nullable strings and converts it into a
 * WeatherUnits. Every property defaults to null, so any key may be missing from the input.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MeteoUnits(
    val time: String? = null,
    val interval: String? = null,
    val temperature: String? = null,
    @SerialName("temperature_2m") val temperature2m:String?=null,
    @SerialName("is_day") val isDay:String?=null,
    @SerialName("weather_code") val weatherCode:String?=null,
    @SerialName("relative_humidity_2m") val relativeHumidity2m:String?=null,
    @SerialName("precipitation_probability") val precipitationProbability:String?=null,
    val precipitation:String?=null,
    @SerialName("wind_speed_10m") val windSpeed10m:String?=null,
    @SerialName("surface_pressure") val surfacePressure:String?=null,
    @SerialName("uv_index") val uvIndex:String?=null,
    @SerialName("european_aqi") val europeanAqi:String?=null

) {
   /**
    * Copies the eight unit strings that WeatherUnits takes, passing values through unchanged,
    * nulls included; time, interval, temperature, isDay and weatherCode are dropped.
    */
   fun toWeatherUnits():WeatherUnits{

        return  WeatherUnits(
            temperature2m = temperature2m,
            relativeHumidity2m = relativeHumidity2m,
            precipitationProbability = precipitationProbability,
            precipitation = precipitation,
            windSpeed10m = windSpeed10m,
            surfacePressure = surfacePressure,
            uvIndex = uvIndex,
            europeanAqi = europeanAqi
        )
    }

}

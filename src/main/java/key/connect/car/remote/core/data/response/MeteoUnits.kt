package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any unit key may be absent from the input without failing to
 * decode.
 */
@Serializable
data class MeteoUnits(
    val time: String? = null,
    val interval: String? = null,
    val temperature: String? = null,
    val temperature2m:String?=null,
    val isDay:String?=null,
    val weatherCode:String?=null,
    val relativeHumidity2m:String?=null,
    val precipitationProbability:String?=null,
    val precipitation:String?=null,
    val windSpeed10m:String?=null,
    val surfacePressure:String?=null,
    val uvIndex:String?=null,
    val europeanAqi:String?=null

) {
   /**
    * Keeps only the eight measurement units. The time, interval, temperature, isDay and
    * weatherCode values are dropped, and each kept value, null included, is passed through
    * unchanged.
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

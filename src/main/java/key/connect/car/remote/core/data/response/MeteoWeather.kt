/*
 * Holds a decoded weather forecast response with snake_case JSON keys and turns it into the app's
 * Weather model. Every field is nullable and defaults to null, so a missing key never stops
 * decoding. toWeatherBundle reads the current, hourly and daily sections and cuts the hourly
 * series to their first 24 entries. Missing current numbers become 0.0, while the hourly and daily
 * series can stay null.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.common.util.AppUtils

@Serializable
data class MeteoWeather(
    val latitude: Double? = null,
    val longitude: Double? = null,
    @SerialName("generationtime_ms")
    val generationTimeMs: Double? = null,
    @SerialName("utc_offset_seconds")
    val utcOffsetSeconds: Int? = null,
    val timezone: String? = null,
    @SerialName("timezone_abbreviation")
    val timezoneAbbreviation: String? = null,
    val elevation: Double? = null,
    @SerialName("current_units")
    val meteoUnits: MeteoUnits? = null,
    val current: MeteoCurrent? = null,
    @SerialName("hourly_units")
    val hourlyUnits: MeteoUnits? = null,
    val hourly: MeteoHourly? = null,
    val daily: MeteoDailyWeather? = null,
    @SerialName("daily_units")
    val dailyUnits: MeteoUnits? = null,
) {
    fun toWeatherBundle(): Weather {
        // These are mutable copies so the trimming below can replace them. A null hourly section
        // leaves all five null.
        var hourForecast = hourly?.time
        var tempForecast = hourly?.temperature2m
        var rainChanceForecast = hourly?.precipitationProbability
        var isDayForecast = hourly?.isDay
        var weatherCodeForecast = hourly?.weatherCode

        // Lists are cut one after another; a list that is too short stops the cutting of the remaining ones
        try {
            // subList(0, 24) keeps indices 0–23, so a 48-hour list becomes 24 entries. A list with
            // fewer than 24 entries throws IndexOutOfBoundsException.
            hourForecast = hourForecast?.subList(0, 24)
            tempForecast = tempForecast?.subList(0, 24)
            rainChanceForecast = rainChanceForecast?.subList(0, 24)
            isDayForecast = isDayForecast?.subList(0, 24)
            weatherCodeForecast = weatherCodeForecast?.subList(0, 24)
        } catch (exception: Exception) {
            // The exception is only logged, and the hourly series can end up with different
            // lengths. For example, if time has 48 entries and temperature has 12, time is cut to
            // 24, temperature stays at 12 and the remaining three stay at 48.
            exception.printStackTrace()
        }

        // A missing weather code falls back to 0. isDay counts as day only when it equals 1, so a
        // missing value counts as night. Daily max and min take the first day, and an empty or
        // missing list gives 0.0.
        val currentWeather = CurrentWeather(
            time = current?.time,
            weatherMood =
            AppUtils.weatherCodeToCondition(
                current?.weatherCode ?: 0,
                current?.isDay == 1,
            ),

            temperature2m = current?.temperature2m ?: 0.0,
            apparentTemperature = current?.apparentTemperature ?: 0.0,
            temperature2mMax = daily?.temperature2mMax?.firstOrNull() ?: 0.0,
            temperature2mMin = daily?.temperature2mMin?.firstOrNull() ?: 0.0,
            relativeHumidity2m = current?.relativeHumidity2m ?: 0.0,
            precipitation = current?.precipitation ?: 0.0,
            windSpeed10m = current?.windSpeed10m ?: 0.0,
            surfacePressure = current?.surfacePressure ?: 0.0,
            unit = meteoUnits?.toWeatherUnits(),
            isDay = current?.isDay,
            weatherCode = current?.weatherCode,
            uvIndex = current?.uvIndex,
        )

        // europeanAqi is passed through without the 24-entry cut given to the other hourly series.
        val hourlyWeather = HourlyWeather(
            time = hourForecast,
            temperature2m = tempForecast,
            precipitationProbability = rainChanceForecast,
            europeanAqi = hourly?.europeanAqi,
            isDay = isDayForecast,
            weatherCode = weatherCodeForecast,
            unit = hourlyUnits?.toWeatherUnits(),
        )

        // The daily series are passed through whole, with no trimming.
        val dailyWeather = DailyWeather(
            time = daily?.time,
            temperature2mMin = daily?.temperature2mMin,
            temperature2mMax = daily?.temperature2mMax,
            weatherCode = daily?.weatherCode,
            unit = dailyUnits?.toWeatherUnits(),
        )

        return Weather(currentWeather, hourlyWeather, dailyWeather)
    }
}

package key.connect.car.remote.core.data.response

import key.connect.car.remote.R
import kotlinx.serialization.Serializable

/**
 * The sky a WMO weather code describes (Open-Meteo's weather_code), with its icon and words; the
 * composables name it WeatherCondition.
 */
@Serializable
enum class WeatherMood(val icon: Int, val description: String) {
    ClearDay(R.drawable.ic_weather_sun, "Clear sky"),
    ClearNight(R.drawable.ic_weather_moon, "Clear sky"),
    PartlyCloudyDay(R.drawable.ic_weather_sun, "Partly cloudy"),
    PartlyCloudyNight(R.drawable.ic_weather_moon, "Partly cloudy"),
    Overcast(R.drawable.ic_weather_cloud, "Overcast"),
    Fog(R.drawable.ic_weather_fog, "Fog"),
    Drizzle(R.drawable.ic_weather_rain, "Drizzle"),
    Rain(R.drawable.ic_weather_rain, "Rain"),
    Snow(R.drawable.ic_weather_snow, "Snow"),
    Thunderstorm(R.drawable.ic_weather_storm, "Thunderstorm"),
    NotDetermined(R.drawable.ic_weather_cloud, "");

    companion object {
        /** The mood of a WMO code (0 clear … 99 thunderstorm with hail); day or night picks sun or moon. */
        fun of(code: Int, isDay: Boolean): WeatherMood = when (code) {
            0 -> if (isDay) ClearDay else ClearNight
            1, 2 -> if (isDay) PartlyCloudyDay else PartlyCloudyNight
            3 -> Overcast
            45, 48 -> Fog
            51, 53, 55, 56, 57 -> Drizzle
            61, 63, 65, 66, 67, 80, 81, 82 -> Rain
            71, 73, 75, 77, 85, 86 -> Snow
            95, 96, 99 -> Thunderstorm
            else -> NotDetermined
        }
    }
}

/** The serializer copy's and the composables' names for the same moods. */
typealias WeatherCode = WeatherMood

typealias WeatherCondition = WeatherMood

/** The weather bundle under the composables' name. */
typealias WeatherResponse = Weather

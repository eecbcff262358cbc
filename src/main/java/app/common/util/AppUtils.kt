package app.common.util

import key.connect.car.remote.core.data.response.WeatherMood

/** The weather helpers the models call. */
object AppUtils {
    fun weatherCodeToCondition(code: Int, isDay: Boolean): WeatherMood = WeatherMood.of(code, isDay)
}

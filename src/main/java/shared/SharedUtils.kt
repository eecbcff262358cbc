package shared

import key.connect.car.remote.core.data.response.WeatherMood

/** The weather composables' name for the sky of a WMO code (app.common.util.AppUtils's). */
object SharedUtils {
    fun weatherConditionFor(code: Int, isDay: Boolean): WeatherMood = WeatherMood.of(code, isDay)
}

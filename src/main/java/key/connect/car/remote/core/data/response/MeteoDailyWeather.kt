package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

/**
 * Fields have no defaults, so every key must appear, even if null.
 */
@Serializable
data class MeteoDailyWeather(
    val time: List<Long>?,
    val temperature2mMax: List<Double>?,
    val temperature2mMin: List<Double>?,
    val weatherCode: List<Int>?
) {
    companion object
}

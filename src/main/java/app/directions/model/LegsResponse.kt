/*
 * Holds one leg of a route: distance, duration, end and start addresses and locations, and its
 * steps, all optional.
 */
package app.directions.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The parameter order here is the positional order LegsResponseSerializer uses when it builds the
 * result.
 */
@Serializable(with = LegsResponseSerializer::class)
data class LegsResponse(
    @SerialName("distance")
    val distance: DistanceResponse? = null,

    @SerialName("duration")
    val duration: DurationResponse? = null,

    @SerialName("end_address")
    val endAddress: String? = null,

    @SerialName("end_location")
    val endLocation: Location? = null,

    @SerialName("start_address")
    val startAddress: String? = null,

    @SerialName("start_location")
    val startLocation: Location? = null,

    @SerialName("steps")
    val steps: List<StepResponse>? = null,
)

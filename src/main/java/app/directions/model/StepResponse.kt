/*
 * Holds eight optional values, each defaulting to null, so a step can be built from any subset of
 * them.
 */
package app.directions.model

data class StepResponse(
    val distance: DistanceResponse? = null,
    val duration: DurationResponse? = null,
    val endLocation: Location2? = null,
    val htmlInstructions: String? = null,
    val polyline: OverviewPolylineResponse? = null,
    val startLocation: Location2? = null,
    val travelMode: String? = null,
    val maneuver: String? = null,
) {
  companion object
}

/*
 * Holds one optional points string; its JSON form comes from OverviewPolylineResponseSerializer.
 */
package app.directions.model

import kotlinx.serialization.Serializable

@Serializable(with = OverviewPolylineResponseSerializer::class)
data class OverviewPolylineResponse(val points: String? = null)

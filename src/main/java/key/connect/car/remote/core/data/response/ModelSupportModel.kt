/*
 * Serializable record whose four fields have no defaults, so decoding fails if any is missing.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ModelSupportModel(
    val endYear: Int,
    val startYear: Int,
    val type : String,
    val model : String
)

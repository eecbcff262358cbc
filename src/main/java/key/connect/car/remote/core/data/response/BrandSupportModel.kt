/*
 * Serializable record pairing a region and brand with their supported models.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.Serializable

@Serializable
data class BrandSupportModel(
    val region: String,
    val brand: String,
    val models: List<ModelSupportModel>,
)

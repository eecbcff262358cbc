/*
 * Holds a total cost and its currency; keys missing from the JSON decode as null.
 */
package key.connect.car.remote.core.data.response

@kotlinx.serialization.Serializable
data class ServiceCost(
    val totalCost: Double? = null,
    val currency: String? = null
) {
    companion object
}

package key.connect.car.remote.core.domain.entity

import kotlinx.serialization.Serializable

/**
 * Both lists have no default, so input missing either key fails to decode.
 */
@Serializable
data class RemoteSubscriptionProducts(

    val subscriptions: List<String>,

    val iaps: List<String>

)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.domain.entity

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Both lists have no default, so input missing either key fails to decode.
 */
@Serializable
data class RemoteSubscriptionProducts(

    val subscriptions: List<String>,

    val iaps: List<String>

){
    // The serializer copy's decoding constructor; both lists are required, as in the
    // plugin's (a list decoded by the element serializer holds no null)
    @Suppress("UNCHECKED_CAST")
    constructor(seen1: Int, subscriptions: List<ProductDetail?>?, iaps: List<ProductDetail?>?) : this(
        subscriptions.also {
            if (seen1 and 3 != 3) throwMissingFieldException(seen1, 3, RemoteSubscriptionProductsSerializer.descriptor)
        } as List<String>,
        iaps as List<String>
    )

    companion object {
        // The serializer copy's element serializers, by element index: the plugin's
        val serializers: Array<kotlinx.serialization.KSerializer<*>> by lazy {
            (serializer() as GeneratedSerializer<*>).childSerializers()
        }
    }
}

// The serializer copy's name for a product, which the model holds as its id
typealias ProductDetail = String

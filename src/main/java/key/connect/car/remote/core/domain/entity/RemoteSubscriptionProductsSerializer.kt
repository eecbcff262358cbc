/*
 * Reads and writes RemoteSubscriptionProducts as two list elements, subscriptions and iaps. Each
 * list is handled by the serializer at the same index of RemoteSubscriptionProducts.serializers.
 * Both elements are required in the descriptor, and serialize writes both without a default check.
 * deserialize gathers whichever lists appear and records them in seen1 (bit 1 for subscriptions,
 * bit 2 for iaps). It then hands that mask, with the lists that may be null, to the entity's
 * three-argument constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.domain.entity

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RemoteSubscriptionProductsSerializer : GeneratedSerializer<RemoteSubscriptionProducts> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "key.connect.car.remote.core.domain.entity.RemoteSubscriptionProducts",
            this,
            2
        ).apply {
            // isOptional is false for both elements, so formats that check required elements
            // expect each list to be in the input.
            addElement("subscriptions", false)
            addElement("iaps", false)
        }

    override fun serialize(encoder: Encoder, value: RemoteSubscriptionProducts) {
        val output = encoder.beginStructure(descriptor)
        val _childSerializers = RemoteSubscriptionProducts.serializers
        // There is no shouldEncodeElementDefault check: both lists are written every time, whether
        // empty or not.
        output.encodeSerializableElement(
            descriptor,
            0,
            _childSerializers[0] as KSerializer<Any?>,
            value.subscriptions
        )
        output.encodeSerializableElement(
            descriptor,
            1,
            _childSerializers[1] as KSerializer<Any?>,
            value.iaps
        )
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RemoteSubscriptionProducts {
        val input = decoder.beginStructure(descriptor)
        val _childSerializers = RemoteSubscriptionProducts.serializers
        var subscriptions: List<ProductDetail?>? = null
        var cond = true
        var seen1 = 0
        var iaps: List<ProductDetail?>? = null
        while (cond) {
            // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> cond = false
                0 -> {
                    subscriptions = input.decodeSerializableElement(
                        descriptor,
                        0,
                        _childSerializers[0] as KSerializer<Any?>,
                        subscriptions
                    ) as List<ProductDetail?>?
                    seen1 = seen1 or 1
                }
                1 -> {
                    iaps = input.decodeSerializableElement(
                        descriptor,
                        1,
                        _childSerializers[1] as KSerializer<Any?>,
                        iaps
                    ) as List<ProductDetail?>?
                    seen1 = seen1 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // An absent list reaches the constructor as null with its bit clear. For example, input
        // holding only iaps gives seen1 = 2 and a null subscriptions.
        return RemoteSubscriptionProducts(seen1, subscriptions, iaps)
    }

    /**
     * This keeps the same order as the descriptor and takes both entries from the entity's
     * serializers table. That way serialize, deserialize and the descriptor all use the same list
     * serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val _childSerializers = RemoteSubscriptionProducts.serializers
        return arrayOf<KSerializer<*>>(
            _childSerializers[0],
            _childSerializers[1]
        )
    }
}

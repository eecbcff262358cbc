/*
 * Reads and writes a StoreProduct as seven elements: name, product type, product id, title,
 * description, a list of subscription offers and a nullable one-time offer. Serializers for the
 * type and the offer list come from the model's own $childSerializers table. The one-time offer
 * uses StoreOneTimeOfferDetailsSerializer made nullable, so that element nests the three-element
 * structure of that serializer. Serialize hands the writing to the model's write$Self. Deserialize
 * reads the elements in any order, records each in a bit mask, and passes the mask with the values
 * to the model's mask-taking constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.store.serializer

import co.maplelabs.mlstorekit.StoreProductType
import co.maplelabs.mlstorekit.model.StoreOneTimeOfferDetails
import co.maplelabs.mlstorekit.model.StoreProduct
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object StoreProductSerializer : GeneratedSerializer<StoreProduct> {
    override val descriptor: SerialDescriptor
    /**
     * Entries 1 and 5 come from the same table that deserialize reads with, so both directions use
     * one serializer for the product type and one for the offer list.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        StoreProduct.`$childSerializers`.get<StoreProductType>(1),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        StoreProduct.`$childSerializers`.get<List<SubscriptionOfferDetails>>(5),
        StoreOneTimeOfferDetailsSerializer.nullable
    )

    override fun serialize(encoder: Encoder, value: StoreProduct) {
        val compositeOutput = encoder.beginStructure(descriptor)
        StoreProduct.`write$Self$mlstorekit_release`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): StoreProduct {
        val decoder = decoder.beginStructure(descriptor)
        val serializers = StoreProduct.`$childSerializers`
        var isReading = true
        // Bits run 1, 2, 4 and so on up to 64 for elements 0 to 6. All seven give 127. A payload
        // with only productType, subscriptionOfferDetails and oneTimeOfferDetails gives 2 + 32 +
        // 64 = 98.
        var bits0 = 0
        var name: String? = null
        var productType: StoreProductType? = null
        var productId: String? = null
        var title: String? = null
        var description: String? = null
        var subscriptionOfferDetails: List<SubscriptionOfferDetails>? = null
        var oneTimeOfferDetails: StoreOneTimeOfferDetails? = null

        while (isReading) {
            when (val index = decoder.decodeElementIndex(descriptor)) {
                -1 -> isReading = false
                0 -> {
                    name = decoder.decodeStringElement(descriptor, 0)
                    bits0 = bits0 or 1
                }

                1 -> {
                    // The table entry is untyped here, so the decoded value is cast back to
                    // StoreProductType. The value read so far is passed as previousValue for a
                    // format that merges a repeated element.
                    productType = decoder.decodeSerializableElement(descriptor, 1, serializers[1], productType) as StoreProductType
                    bits0 = bits0 or 2
                }

                2 -> {
                    productId = decoder.decodeStringElement(descriptor, 2)
                    bits0 = bits0 or 4
                }

                3 -> {
                    title = decoder.decodeStringElement(descriptor, 3)
                    bits0 = bits0 or 8
                }

                4 -> {
                    description = decoder.decodeStringElement(descriptor, 4)
                    bits0 = bits0 or 16
                }

                5 -> {
                    subscriptionOfferDetails =
                        decoder.decodeSerializableElement(descriptor, 5, serializers[5], subscriptionOfferDetails) as List<SubscriptionOfferDetails>
                    bits0 = bits0 or 32
                }

                6 -> {
                    // This element may decode to null and still sets bit 64, so an explicit null
                    // counts as present, while an absent element leaves the bit clear.
                    oneTimeOfferDetails = decoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StoreOneTimeOfferDetailsSerializer,
                        oneTimeOfferDetails
                    )
                    bits0 = bits0 or 64
                }

                else -> throw UnknownFieldException(index)
            }
        }

        decoder.endStructure(descriptor)
        // the mask of read fields lets the constructor fill defaults and report missing ones
        return StoreProduct(
            bits0,
            name,
            productType,
            productId,
            title,
            description,
            subscriptionOfferDetails,
            oneTimeOfferDetails,
            null
        )
    }

    init {
        val serialClassDescImpl: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("co.maplelabs.mlstorekit.model.StoreProduct", this, 7)
        // Name, product id, title and description are marked optional. Product type and both offer
        // fields must appear, even when the one-time offer is written as null.
        serialClassDescImpl.addElement("name", true)
        serialClassDescImpl.addElement("productType", false)
        serialClassDescImpl.addElement("productId", true)
        serialClassDescImpl.addElement("title", true)
        serialClassDescImpl.addElement("description", true)
        serialClassDescImpl.addElement("subscriptionOfferDetails", false)
        serialClassDescImpl.addElement("oneTimeOfferDetails", false)
        descriptor = serialClassDescImpl
    }
}

/*
 * Reads and writes a SubscriptionOfferDetails as five elements: base plan id, a nullable offer id,
 * offer token, a list of pricing phases and a list of offer tags. Unlike the other serializers
 * here, serialize writes each element itself. Its indices and serializers must therefore stay in
 * step with the descriptor built in init and with childSerializers, which takes both list
 * serializers from the model's $childSerializers table. Deserialize reads the elements in any
 * order, records each in a bit mask, and builds the object through the mask-taking constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.store.serializer

import co.maplelabs.mlstorekit.model.StorePricingPhase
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
object StoreSubscriptionOfferDetailsSerializer :
    GeneratedSerializer<SubscriptionOfferDetails> {
    override val descriptor: SerialDescriptor
    /**
     * Entry 1 is the nullable String serializer because the offer id may be null, as it is for a
     * plain base plan, which the ProductMapper copies through unchanged.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        SubscriptionOfferDetails.`$childSerializers`.get<List<StorePricingPhase>>(3),
        SubscriptionOfferDetails.`$childSerializers`.get<List<String>>(4)
    )

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SubscriptionOfferDetails) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.basePlanId)
        // encodeStringElement accepts no null, so offerId goes through the nullable-element path
        // with an explicit String serializer.
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.offerId)
        compositeOutput.encodeStringElement(descriptor, 2, value.offerToken)
        val serializers = SubscriptionOfferDetails.`$childSerializers`
        // The child serializer table hands each entry out at the type asked for, here
        // KSerializer<Any?>, to accept the list values.
        compositeOutput.encodeSerializableElement(descriptor, 3, serializers.get<Any?>(3), value.pricingPhases)
        // Element 4 uses the same table entry that deserialize reads with, so the tags round-trip
        // as a list of strings.
        compositeOutput.encodeSerializableElement(descriptor, 4, serializers.get<Any?>(4), value.offerTags)
        compositeOutput.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SubscriptionOfferDetails {
        val decoder = decoder.beginStructure(descriptor)
        val serializers = SubscriptionOfferDetails.`$childSerializers`
        var isReading = true
        // Bits 1, 2, 4, 8 and 16 mark elements 0 to 4. All five give 31, and an offer without tags
        // gives 15.
        var bits0 = 0
        var basePlanId: String? = null
        var offerId: String? = null
        var offerToken: String? = null
        var pricingPhases: List<StorePricingPhase>? = null
        var offerTags: List<String>? = null

        while (isReading) {
            when (val index = decoder.decodeElementIndex(descriptor)) {
                -1 -> isReading = false
                0 -> {
                    basePlanId = decoder.decodeStringElement(descriptor, 0)
                    bits0 = bits0 or 1
                }

                1 -> {
                    // A null from the format leaves offerId null but still sets bit 2, so an
                    // explicit null counts as present.
                    offerId = decoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), offerId) as String?
                    bits0 = bits0 or 2
                }

                2 -> {
                    offerToken = decoder.decodeStringElement(descriptor, 2)
                    bits0 = bits0 or 4
                }

                3 -> {
                    // The cast restores the list type lost through the untyped table entry. The
                    // list read so far is passed as previousValue for a format that merges a
                    // repeated element.
                    pricingPhases =
                        decoder.decodeSerializableElement(descriptor, 3, serializers[3], pricingPhases) as List<StorePricingPhase>
                    bits0 = bits0 or 8
                }

                4 -> {
                    offerTags = decoder.decodeSerializableElement(descriptor, 4, serializers[4], offerTags) as List<String>
                    bits0 = bits0 or 16
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // The constructor receives the values in element order after the mask, matching the
        // indices registered in init.
        decoder.endStructure(descriptor)
        // the mask of read fields lets the constructor report missing ones
        return SubscriptionOfferDetails(
            bits0,
            basePlanId,
            offerId,
            offerToken,
            pricingPhases,
            offerTags
        )
    }

    init {
        val serialClassDescImpl: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor(
                "co.maplelabs.mlstorekit.model.StoreSubscriptionOfferDetails",
                this,
                5
            )
        // All five elements are registered as non-optional, so offerId must appear even when its
        // value is null.
        serialClassDescImpl.addElement("basePlanId", false)
        serialClassDescImpl.addElement("offerId", false)
        serialClassDescImpl.addElement("offerToken", false)
        serialClassDescImpl.addElement("pricingPhases", false)
        serialClassDescImpl.addElement("offerTags", false)
        descriptor = serialClassDescImpl
    }
}

/*
 * Reads and writes a StoreOneTimeOfferDetails as three elements: a price in micros as a Long, a
 * formatted price string and a currency code string. The descriptor built in init fixes the
 * element order. childSerializers, the when branches in deserialize and the model's write$Self
 * used by serialize all follow that order. Deserialize accepts the elements in any order, tracks
 * which ones arrived in a bit mask, and passes that mask with the values to the model's
 * mask-taking constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.store.serializer

import co.maplelabs.mlstorekit.model.StoreOneTimeOfferDetails
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object StoreOneTimeOfferDetailsSerializer : GeneratedSerializer<StoreOneTimeOfferDetails> {
    override val descriptor: SerialDescriptor
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Long.serializer(), String.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: StoreOneTimeOfferDetails) {
        val compositeOutput = encoder.beginStructure(descriptor)
        StoreOneTimeOfferDetails.`write$Self$mlstorekit_release`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
    override fun deserialize(decoder: Decoder): StoreOneTimeOfferDetails {
        val decoder = decoder.beginStructure(descriptor)
        var isReading = true
        // Bits 1, 2 and 4 mark elements 0, 1 and 2. Reading all three gives 7, and a missing
        // currency code gives 3.
        var bits0 = 0
        // Zero is only a placeholder until element 0 is read. The mask, not the value, tells
        // whether a price arrived, so a real price of 0 and a missing price stay distinct.
        var priceAmountMicros: Long = 0
        var formattedPrice: String? = null
        var priceCurrencyCode: String? = null

        while (isReading) {
            // -1 ends the loop. Indices past 2 throw UnknownFieldException, and a repeated element
            // overwrites the earlier value.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                -1 -> isReading = false
                0 -> {
                    priceAmountMicros = decoder.decodeLongElement(descriptor, 0)
                    bits0 = bits0 or 1
                }

                1 -> {
                    formattedPrice = decoder.decodeStringElement(descriptor, 1)
                    bits0 = bits0 or 2
                }

                2 -> {
                    priceCurrencyCode = decoder.decodeStringElement(descriptor, 2)
                    bits0 = bits0 or 4
                }

                else -> throw UnknownFieldException(index)
            }
        }

        decoder.endStructure(descriptor)
        // the mask of read fields lets the constructor report missing ones
        return StoreOneTimeOfferDetails(bits0, priceAmountMicros, formattedPrice, priceCurrencyCode, null)
    }

    init {
        val serialClassDescImpl: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("co.maplelabs.mlstorekit.model.StoreOneTimeOfferDetails", this, 3)
        // All three elements are registered as non-optional, at the indices the when branches use.
        serialClassDescImpl.addElement("priceAmountMicros", false)
        serialClassDescImpl.addElement("formattedPrice", false)
        serialClassDescImpl.addElement("priceCurrencyCode", false)
        descriptor = serialClassDescImpl
    }
}

/*
 * Reads and writes a StorePricingPhase as six elements: formatted price, price in micros, currency
 * code, billing period, billing cycle count and recurrence mode. The init block registers them in
 * that order. The element index ties together each childSerializers entry, each when branch in
 * deserialize and the argument order of the constructor call, so a new field must take the same
 * position in all of them. Serialize leaves the element writing to the model's write$Self.
 * Deserialize reads the elements in any order and records each one in a bit mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.store.serializer

import co.maplelabs.mlstorekit.model.StorePricingPhase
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
object StorePricingPhaseSerializer : GeneratedSerializer<StorePricingPhase> {
    override val descriptor: SerialDescriptor
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            Int.serializer()
        )

    override fun serialize(encoder: Encoder, value: StorePricingPhase) {
        val compositeOutput = encoder.beginStructure(descriptor)
        StorePricingPhase.`write$Self$mlstorekit_release`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
    override fun deserialize(decoder: Decoder): StorePricingPhase {
        val decoder = decoder.beginStructure(descriptor)
        var isReading = true
        // Element i sets bit 2^i, from 1 for formattedPrice up to 32 for recurrenceMode. All six
        // give 63, and a phase missing only billingPeriod gives 63 - 8 = 55.
        var bits0 = 0
        var formattedPrice: String? = null
        // The numeric locals start at 0 as placeholders; only the mask shows whether they hold
        // values that were read.
        var priceAmountMicros: Long = 0
        var priceCurrencyCode: String? = null
        var billingPeriod: String? = null
        var billingCycleCount = 0
        var recurrenceMode = 0

        while (isReading) {
            // -1 ends the structure, and any index above 5 throws UnknownFieldException. A
            // repeated element overwrites the earlier value, with its bit already set.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                -1 -> isReading = false
                0 -> {
                    formattedPrice = decoder.decodeStringElement(descriptor, 0)
                    bits0 = bits0 or 1
                }

                1 -> {
                    priceAmountMicros = decoder.decodeLongElement(descriptor, 1)
                    bits0 = bits0 or 2
                }

                2 -> {
                    priceCurrencyCode = decoder.decodeStringElement(descriptor, 2)
                    bits0 = bits0 or 4
                }

                3 -> {
                    billingPeriod = decoder.decodeStringElement(descriptor, 3)
                    bits0 = bits0 or 8
                }

                4 -> {
                    billingCycleCount = decoder.decodeIntElement(descriptor, 4)
                    bits0 = bits0 or 16
                }

                5 -> {
                    recurrenceMode = decoder.decodeIntElement(descriptor, 5)
                    bits0 = bits0 or 32
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // The constructor call below takes the values in element order after the mask. Swapping
        // the two Int arguments would still compile but would mix up billingCycleCount and
        // recurrenceMode.
        decoder.endStructure(descriptor)
        // the mask of read fields lets the constructor report missing ones
        return StorePricingPhase(
            bits0,
            formattedPrice,
            priceAmountMicros,
            priceCurrencyCode,
            billingPeriod,
            billingCycleCount,
            recurrenceMode,
            null
        )
    }

    init {
        // All six elements are registered as non-optional.
        val serialClassDescImpl: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("co.maplelabs.mlstorekit.model.StorePricingPhase", this, 6)
        serialClassDescImpl.addElement("formattedPrice", false)
        serialClassDescImpl.addElement("priceAmountMicros", false)
        serialClassDescImpl.addElement("priceCurrencyCode", false)
        serialClassDescImpl.addElement("billingPeriod", false)
        serialClassDescImpl.addElement("billingCycleCount", false)
        serialClassDescImpl.addElement("recurrenceMode", false)
        descriptor = serialClassDescImpl
    }
}

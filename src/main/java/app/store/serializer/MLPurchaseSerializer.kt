/*
 * Reads and writes an MLPurchase as a two-element structure: a JSON-data string at index 0 and a
 * signature string at index 1. The init block builds the descriptor, and its element order fixes
 * those indices, which childSerializers follows one entry per index. Serialize hands the element
 * writing to the model's own write$Self. Deserialize collects the elements in whatever order the
 * format yields them. The Suppress lets this file reach write$Self and the mask-taking
 * constructor, which the model does not expose to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.store.serializer

import co.maplelabs.mlstorekit.model.MLPurchase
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
object MLPurchaseSerializer : GeneratedSerializer<MLPurchase> {
    override val descriptor: SerialDescriptor
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: MLPurchase) {
        val compositeOutput = encoder.beginStructure(descriptor)
        MLPurchase.`write$Self$mlstorekit_release`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
    override fun deserialize(decoder: Decoder): MLPurchase {
        val decoder = decoder.beginStructure(descriptor)
        var isReading = true
        // Bit i is set once element i is read, so reading both gives 1 or 2 = 3, and a missing
        // signature leaves 1.
        var bits0 = 0
        var localjsonData: String? = null
        var localsignature: String? = null

        while (isReading) {
            // A -1 index means the structure has no more elements. An element seen twice keeps the
            // later value, with its bit already set. Any index outside 0..1 throws
            // UnknownFieldException.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                -1 -> isReading = false
                0 -> {
                    localjsonData = decoder.decodeStringElement(descriptor, 0)
                    bits0 = bits0 or 1
                }

                1 -> {
                    localsignature = decoder.decodeStringElement(descriptor, 1)
                    bits0 = bits0 or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }

        decoder.endStructure(descriptor)
        // the mask of read fields lets the constructor report missing ones
        return MLPurchase(bits0, localjsonData, localsignature, null)
    }

    init {
        // Both elements are registered as non-optional, in the index order that deserialize's
        // branches expect.
        val serialClassDescImpl: PluginGeneratedSerialDescriptor =
            PluginGeneratedSerialDescriptor("co.maplelabs.mlstorekit.model.MLPurchase", this, 2)
        serialClassDescImpl.addElement("jsonData", false)
        serialClassDescImpl.addElement("signature", false)
        descriptor = serialClassDescImpl
    }
}

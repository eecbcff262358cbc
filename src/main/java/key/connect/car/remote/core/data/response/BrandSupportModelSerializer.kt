/*
 * Converts BrandSupportModel to and from any kotlinx.serialization format as three required
 * elements: a string region, a string brand, and a models list whose serializer is taken from
 * BrandSupportModel.childSerializers at index 2. Serialize, deserialize and childSerializers all
 * address elements by the descriptor's indices 0 to 2. A new or reordered field must therefore
 * change all of them together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object BrandSupportModelSerializer : GeneratedSerializer<BrandSupportModel> {
    /**
     * Element names here are the keys read and written; none is marked optional, so each must
     * appear in input.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("key.connect.car.remote.core.data.response.BrandSupportModel") {
            element("region", String.serializer().descriptor)
            element("brand", String.serializer().descriptor)
            element("models", BrandSupportModel.childSerializers[2].descriptor)
        }

    override fun serialize(encoder: Encoder, value: BrandSupportModel) =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.region)
            encodeStringElement(descriptor, 1, value.brand)
            // The unchecked cast assumes index 2 of BrandSupportModel.childSerializers serializes
            // List<ModelSupportModel>; a mismatch surfaces only when this code runs.
            encodeSerializableElement(
                descriptor,
                2,
                BrandSupportModel.childSerializers[2] as KSerializer<List<ModelSupportModel>>,
                value.models
            )
        }

    /**
     * Reads elements in whatever order the decoder yields them until DECODE_DONE; an index outside
     * 0 to 2 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): BrandSupportModel =
        decoder.decodeStructure(descriptor) {
            val childSerializers = BrandSupportModel.childSerializers
            var region: String? = null
            var brand: String? = null
            var models: List<ModelSupportModel>? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> region = decodeStringElement(descriptor, 0)
                    1 -> brand = decodeStringElement(descriptor, 1)
                    // Passes the list decoded so far as the previous value, so a repeated models
                    // key reaches the serializer together with the earlier result.
                    2 -> models =
                        decodeSerializableElement(
                            descriptor,
                            2,
                            childSerializers[2] as KSerializer<List<ModelSupportModel>>,
                            models
                        )
                    else -> throw UnknownFieldException(index)
                }
            }
            // Any of the three never seen in input is still null here and raises
            // MissingFieldException naming the field and this descriptor's serial name.
            BrandSupportModel(
                region ?: throw MissingFieldException("region", descriptor.serialName),
                brand ?: throw MissingFieldException("brand", descriptor.serialName),
                models ?: throw MissingFieldException("models", descriptor.serialName)
            )
        }

    /**
     * Same order as the descriptor elements, so index 2 is the models serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            String.serializer(),
            BrandSupportModel.childSerializers[2],
        )
}

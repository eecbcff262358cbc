/*
 * Converts MusicArtist to and from any kotlinx.serialization format. The descriptor declares four
 * elements, and serialize, deserialize and childSerializers all share their indices 0 to 3, so all
 * three must keep the same order. Decoding accepts elements in any order and records each one in a
 * bit mask. It builds the artist only after checking that id and name were both seen.
 * MusicSerializer reuses this object for its artist field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package youtubemusic.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MusicArtistSerializer : GeneratedSerializer<MusicArtist> {
    /**
     * viewCount (index 2) and thumbnail (index 3) are optional and may be absent from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("key.connect.car.remote.ultil.searchkit.mlyoutubemusic.models.MusicArtist", this, 4).apply {
        // An element's index is also its bit position in seenMask during decoding: id is bit 0,
        // name bit 1, viewCount bit 2 and thumbnail bit 3.
        addElement("id", false)
        addElement("name", false)
        addElement("viewCount", true)
        addElement("thumbnail", true)
    }

    override fun serialize(encoder: Encoder, value: MusicArtist) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        // viewCount is skipped when it is 0 and the encoder does not ask for defaults. Both an
        // explicit 0 and an omitted value decode back to 0 through the starting value in
        // deserialize.
        if ((output.shouldEncodeElementDefault(descriptor, 2)) || (value.viewCount != 0L)) {
            output.encodeLongElement(descriptor, 2, value.viewCount)
        }
        // thumbnail has no such check, so it is written on every call, including when it is an
        // empty string.
        output.encodeStringElement(descriptor, 3, value.thumbnail)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MusicArtist {
        // Each decoded element ORs in its bit, but only bits 0 and 1 are checked after the loop.
        var seenMask = 0
        var id: String? = null
        var name: String? = null
        // These starting values are what a missing viewCount or thumbnail decodes to: 0 and an
        // empty string.
        var viewCount = 0L
        var thumbnail = ""

        val input = decoder.beginStructure(descriptor)
        // decodeElementIndex returns indices in whatever order the input holds them, until it
        // returns DECODE_DONE. Any index outside 0 to 3 throws UnknownFieldException.
        loop@ while(true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop

                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0b0001
                }

                1 -> {
                    name = input.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 0b0010
                }

                2 -> {
                    viewCount = input.decodeLongElement(descriptor, 2)
                    seenMask = seenMask or 0b0100
                }

                3 -> {
                    thumbnail = input.decodeStringElement(descriptor, 3)
                    seenMask = seenMask or 0b1000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // id and name are required
        if ((seenMask and 0b0011) != 0b0011) {
            // Mask 0b0011 skips bits 2 and 3, so a missing viewCount or thumbnail is accepted. For
            // example, seenMask 0b1101 reports name missing.
            throwMissingFieldException(seenMask, 0b0011, descriptor)
        }
        // The !! on id and name cannot fail here, because the mask check above throws unless both
        // were decoded as non-null strings.
        return MusicArtist(
            id = id!!,
            name = name!!,
            viewCount = viewCount,
            thumbnail = thumbnail,
        )
    }

    /**
     * Returns element serializers in descriptor index order, which must match the four elements
     * declared above.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Long.serializer(),
        String.serializer(),
    )
}

/*
 * Converts Music to and from any kotlinx.serialization format and nests the artist through
 * MusicArtistSerializer. Serialize, deserialize and childSerializers share the descriptor's seven
 * element indices. During decoding, index n also selects bit n of a mask that is filled as
 * elements arrive in any order. id, name, viewCount, thumbnail and artist must all be present.
 * duration and durationLong are optional: they are omitted on output when null unless the encoder
 * asks for defaults, and they decode as null when absent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package youtubemusic.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MusicSerializer : GeneratedSerializer<Music> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("key.connect.car.remote.ultil.searchkit.mlyoutubemusic.models.Music", this, 7).apply {
        addElement("id", false)
        addElement("name", false)
        // Unlike the artist's viewCount, this one is required: input without it fails to decode,
        // and a 0 is always written.
        addElement("viewCount", false)
        addElement("thumbnail", false)
        addElement("artist", false)
        // duration and durationLong are the only optional elements, and they match the two class
        // fields that default to null.
        addElement("duration", true)
        addElement("durationLong", true)
    }

    override fun serialize(encoder: Encoder, value: Music) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeLongElement(descriptor, 2, value.viewCount)
        output.encodeStringElement(descriptor, 3, value.thumbnail)
        // The artist is nested as a structure encoded by MusicArtistSerializer, so that
        // serializer's rule of skipping a zero viewCount applies inside it.
        output.encodeSerializableElement(descriptor, 4, MusicArtistSerializer, value.artist)
        // A null duration is left out unless shouldEncodeElementDefault requires defaults, in
        // which case an explicit null is written.
        if ((output.shouldEncodeElementDefault(descriptor, 5)) || (value.duration != null)) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.duration)
        }
        if ((output.shouldEncodeElementDefault(descriptor, 6)) || (value.durationLong != null)) {
            output.encodeNullableSerializableElement(descriptor, 6, Long.serializer(), value.durationLong)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Music {
        // Bits 0 to 6 mirror element indices 0 to 6; bits 5 and 6 are recorded but never checked.
        var seenMask = 0
        var id: String? = null
        var name: String? = null
        // The 0 only gives the Long a starting value; it never reaches the result, because the
        // mask check throws whenever bit 2 is unset.
        var viewCount = 0L
        var thumbnail: String? = null
        var artist: MusicArtist? = null
        var duration: String? = null
        var durationLong: Long? = null

        val input = decoder.beginStructure(descriptor)
        loop@ while(true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop

                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 0b0000001
                }

                1 -> {
                    name = input.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 0b0000010
                }

                2 -> {
                    viewCount = input.decodeLongElement(descriptor, 2)
                    seenMask = seenMask or 0b0000100
                }

                3 -> {
                    thumbnail = input.decodeStringElement(descriptor, 3)
                    seenMask = seenMask or 0b0001000
                }

                4 -> {
                    // The artist decoded so far, which is null until this element first appears,
                    // is passed as the previous value to the nested decode.
                    artist = input.decodeSerializableElement(descriptor, 4, MusicArtistSerializer, artist)
                    seenMask = seenMask or 0b0010000
                }

                5 -> {
                    // Nullable decoding lets an explicit null in the input set duration to null
                    // while still marking bit 5.
                    duration = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), duration)
                    seenMask = seenMask or 0b0100000
                }

                6 -> {
                    durationLong = input.decodeNullableSerializableElement(descriptor,  6, Long.serializer(), durationLong)
                    seenMask = seenMask or 0b1000000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The first five fields are required
        if ((seenMask and 0b0011111) != 0b0011111) {
            // Throws a MissingFieldException that names each required field whose bit is clear.
            // For example, seenMask 0b0010111 leaves bit 3 unset, so it reports thumbnail.
            throwMissingFieldException(seenMask, 0b0011111, descriptor)
        }
        // Each !! is backed by the mask check, so none can throw; duration and durationLong stay
        // null when absent.
        return Music(
            id = id!!,
            name = name!!,
            viewCount = viewCount,
            thumbnail = thumbnail!!,
            artist = artist!!,
            duration = duration,
            durationLong = durationLong,
        )
    }

    /**
     * Lists element serializers in descriptor index order, with the two optional fields wrapped as
     * nullable to match their String? and Long? types.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Long.serializer(),
        String.serializer(),
        MusicArtistSerializer,
        String.serializer().nullable,
        Long.serializer().nullable,
    )
}

/*
 * Serializes MediaEntity as an eight-element structure: id, four nullable strings (idMedia, title,
 * artist, thumbnail), the MusicType type, isFavorite and likeTime. serialize writes an element
 * only when it differs from its default or the format encodes defaults. deserialize restores the
 * same defaults for absent elements, so a default changed on one side must be changed on the
 * other. The type element goes through the serializer at index 5 of
 * MediaEntity.getChildSerializers(), which all three methods read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.domain.entity

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import app.media.MusicType

@OptIn(InternalSerializationApi::class)
object MediaEntitySerializer : GeneratedSerializer<MediaEntity> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("key.connect.car.remote.core.domain.entity.MediaEntity", this, 8).apply {
            addElement("id", true)
            addElement("idMedia", true)
            addElement("title", true)
            addElement("artist", true)
            addElement("thumbnail", true)
            addElement("type", true)
            addElement("isFavorite", true)
            addElement("likeTime", true)
        }

    override fun serialize(encoder: Encoder, value: MediaEntity) {
        // For example, with defaults not encoded, an entity with id 5, title "Song", type Youtube,
        // isFavorite false and likeTime 0 writes only id and title.
        val output = encoder.beginStructure(descriptor)
        // Each element is written unless it holds its default (the plugin's write$Self).
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) output.encodeLongElement(descriptor, 0, value.id)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.idMedia != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.idMedia)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.title != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.title)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.artist != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.artist)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.thumbnail != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.thumbnail)
        }
        // type defaults to MusicType.Youtube, so a Youtube entry is omitted unless defaults are
        // encoded, and deserialize puts Youtube back when the element is absent.
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.type != MusicType.Youtube) {
            output.encodeSerializableElement(descriptor, 5, MediaEntity.getChildSerializers()[5] as KSerializer<MusicType>, value.type)
        }
        // isFavorite is written only when true, since its default is false.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.isFavorite) output.encodeBooleanElement(descriptor, 6, value.isFavorite)
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.likeTime != 0L) output.encodeLongElement(descriptor, 7, value.likeTime)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MediaEntity {
        val input = decoder.beginStructure(descriptor)
        val _childSerializers = MediaEntity.getChildSerializers()
        var idMedia: String? = null
        var title: String? = null
        var artist: String? = null
        var thumbnail: String? = null
        var type: MusicType? = null
        // Every local starts at the class's default (type: null until read); seen1 records what the input held.
        var seen1 = 0
        var isFavorite = false
        var id: Long = 0
        var likeTime: Long = 0
        var cond = true
        while (cond) {
            val index = input.decodeElementIndex(descriptor)
            // -1 ends the loop, and any index outside 0 to 7 throws UnknownFieldException.
            when (index) {
                -1 -> cond = false
                0 -> {
                    id = input.decodeLongElement(descriptor, 0)
                    seen1 = seen1 or 1
                }
                1 -> {
                    idMedia =
                        input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, idMedia)
                    seen1 = seen1 or 2
                }
                2 -> {
                    title = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, title)
                    seen1 = seen1 or 4
                }
                3 -> {
                    artist = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, artist)
                    seen1 = seen1 or 8
                }
                4 -> {
                    thumbnail =
                        input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, thumbnail)
                    seen1 = seen1 or 16
                }
                5 -> {
                    // The child serializer is cast to accept Any?, and its result is cast back to
                    // MusicType?. type stays null when the element is absent, and the return turns
                    // that null into Youtube.
                    type = input.decodeSerializableElement(
                        descriptor,
                        5,
                        _childSerializers[5] as KSerializer<Any?>,
                        type
                    ) as MusicType?
                    seen1 = seen1 or 32
                }
                6 -> {
                    isFavorite = input.decodeBooleanElement(descriptor, 6)
                    seen1 = seen1 or 64
                }
                7 -> {
                    likeTime = input.decodeLongElement(descriptor, 7)
                    seen1 = seen1 or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For example, input with only title and isFavorite gives seen1 = 4 or 64 = 68.
        // An absent type takes the class's default.
        return MediaEntity(id, idMedia, title, artist, thumbnail, type ?: MusicType.Youtube, isFavorite, likeTime)
    }

    /**
     * Entry i describes element i, so the order must match the addElement calls. The four strings
     * use nullable serializers because those properties may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val _childSerializers = MediaEntity.getChildSerializers()
        return arrayOf<KSerializer<*>>(
            LongSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            _childSerializers[5],
            BooleanSerializer, LongSerializer
        )
    }
}

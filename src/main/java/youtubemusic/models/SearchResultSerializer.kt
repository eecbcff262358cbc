/*
 * Converts SearchResult to and from any kotlinx.serialization format. It takes the results list
 * serializer from SearchResult.serializers, so each Music goes through MusicSerializer. Both
 * elements are optional: a missing results becomes an empty list and a missing continuation
 * becomes null. The unchecked casts on serializers[0] hold only while that entry stays a list
 * serializer over MusicSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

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

@OptIn(InternalSerializationApi::class)
object SearchResultSerializer : GeneratedSerializer<SearchResult> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("key.connect.car.remote.ultil.searchkit.mlyoutubemusic.models.SearchResult", this, 2).apply {
        // Because both elements are optional, an empty structure decodes to a SearchResult with no
        // results and a null continuation.
        addElement("results", true)
        addElement("continuation", true)
    }

    override fun serialize(encoder: Encoder, value: SearchResult) {
        val output = encoder.beginStructure(descriptor)
        // results is written on every call, even when the list is empty. continuation, below, is
        // skipped when null unless defaults are requested.
        output.encodeSerializableElement(descriptor, 0, SearchResult.serializers[0] as KSerializer<List<Music>>, value.results)
        if ((output.shouldEncodeElementDefault(descriptor, 1)) || (value.continuation != null)) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.continuation)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SearchResult {
        var seenMask = 0
        // results stays null until it is decoded. The mask check after the loop fills in a missing
        // one, so the !! below never sees null.
        var results: List<Music>? = null
        var continuation: String? = null

        val input = decoder.beginStructure(descriptor)
        loop@ while(true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop

                0 -> {
                    // The list decoded so far is passed as the previous value; it is null the
                    // first time this element appears.
                    results = input.decodeSerializableElement(descriptor,  0, SearchResult.serializers[0] as KSerializer<List<Music>>, results)
                    seenMask = seenMask or 0b01
                }

                1 -> {
                    continuation = input.decodeNullableSerializableElement(descriptor,  1, String.serializer(), continuation)
                    seenMask = seenMask or 0b10
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // A missing results takes the class's empty-list default; a missing continuation decodes
        // as null.
        if ((seenMask and 0b01) != 0b01) {
            results = emptyList()
        }
        return SearchResult(
            results = results!!,
            continuation = continuation,
        )
    }

    /**
     * Reuses serializers[0], so encoding, decoding and the descriptor's child list share one list
     * serializer; the !! relies on that entry being non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SearchResult.serializers[0]!!,
        String.serializer().nullable,
    )
}

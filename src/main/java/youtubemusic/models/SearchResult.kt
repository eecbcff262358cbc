/*
 * Holds one page of Music results plus an optional continuation string, which default to an empty
 * list and null; SearchResultSerializer encodes it.
 */
package youtubemusic.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = SearchResultSerializer::class)
data class SearchResult(
    val results: List<Music> = emptyList(),
    val continuation: String? = null,
) {
    /**
     * Index 0 is the list serializer that SearchResultSerializer casts and uses for results; index
     * 1 is null because the continuation serializer is built inline there.
     */
    companion object {
        @JvmField
        val serializers: Array<KSerializer<*>?> = arrayOf(ListSerializer(MusicSerializer), null)
    }
}

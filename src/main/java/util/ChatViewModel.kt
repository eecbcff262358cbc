package util

/** A map of one pair (mapOf), as SoundCloudClient builds its request headers. */
object ChatViewModel {
    fun <K, V> toMap(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}

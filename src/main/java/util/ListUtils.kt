package util

/** A list's first element (first()), as SoundCloudClient's path walk calls it. */
object ListUtils {
    fun <T> first(list: List<T>): T = list.first()
}

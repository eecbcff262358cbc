package regex

import java.util.regex.Matcher

/** A regular expression's first match from a position, as SoundCloudClient reads it. */
object RegexMatching {
    /** The match found at or after [from] in [input], or null. */
    fun findMatchAt(matcher: Matcher, from: Int, input: CharSequence): Match? =
        if (matcher.find(from)) Match((0..matcher.groupCount()).map { matcher.group(it) }) else null

    /** A match's groups: 0 the whole match, then each group. */
    class Match(private val groups: List<String?>) {
        fun a(): List<String?> = groups
    }
}

package sorting

/**
 * Orders brands by their place in the remote config's brand order (kind 6, the years loader's);
 * brands it does not list follow, alphabetically.
 */
class BrandMapper(private val order: Map<String, Int>, private val kind: Int) : Comparator<String> {
    override fun compare(a: String, b: String): Int =
        compareValuesBy(a, b, { order[it] ?: Int.MAX_VALUE }, { it })
}

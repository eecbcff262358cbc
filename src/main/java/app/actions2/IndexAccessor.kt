package app.actions2

/**
 * Per-index lambda for lazy lists: reads the item at the index and yields the index itself
 * for kind 24, null for every other kind.
 */
class IndexAccessor(
    private val list: List<*>,
    private val kind: Int
) : (Int) -> Any? {
    constructor(list: List<*>) : this(list, 24)

    override fun invoke(index: Int): Any? {
        // The read serves as a bounds check: an out-of-range index throws before anything is
        // returned.
        list[index]
        return if (kind == 24) index else null
    }
}

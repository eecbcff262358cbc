package ui.lazy

import grid.ListSource
import items.ItemConstants
import items.ItemEntry
import items.ItemListBuilder
import kotlin.jvm.internal.Ref
import nodes.Node
import nodes.NodeQueries
import state.StateFrames

// kind selects which of the bundled callbacks runs
class ListItemsFunction(
    val source: Any?,
    val offset: Int,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds kind 2: the collection becomes the source and offset becomes the insertion index.
     */
    constructor(offset: Int, collection: Collection<*>) : this(collection, offset, 2)

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0 and 1 run the same steps and differ only in whether they read the prefetch
        // strategy from a ListScrollState or a ListSource.
        0 -> {
            val itemListBuilder = p1 as ItemListBuilder
            val strategy = (source as ListScrollState).prefetchStrategy
            val frame = StateFrames.current()
            val observer = frame?.readObserver()
            StateFrames.restore(frame, StateFrames.makeCurrent(frame), observer)
            // Adds one entry per nested item at consecutive indexes starting at offset, so offset
            // 10 and nestedCount 3 give 10, 11 and 12; when the config has no content, nothing is
            // added.
            for (i in 0 until strategy.nestedCount) {
                val spec = ItemConstants.DEFAULT
                val config = itemListBuilder.config
                val entry = config.content?.let { content ->
                    ItemEntry(content, offset + i, spec, config.owner)
                }
                if (entry != null) itemListBuilder.entries.add(entry)
            }
            Unit
        }
        1 -> {
            val it = p1 as ItemListBuilder
            val strategy = (source as ListSource).prefetchStrategy
            val frame = StateFrames.current()
            val observer = frame?.readObserver()
            StateFrames.restore(frame, StateFrames.makeCurrent(frame), observer)
            for (i in 0 until strategy.nestedCount) {
                val spec = ItemConstants.DEFAULT
                val config = it.config
                val entry = config.content?.let { content ->
                    ItemEntry(content, offset + i, spec, config.owner)
                }
                if (entry != null) it.entries.add(entry)
            }
            Unit
        }
        // Inserts the whole collection at offset, shifting later elements right, and returns
        // addAll's Boolean; an offset outside 0 to the list size throws.
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val mutableList = p1 as MutableList<Any?>
            @Suppress("UNCHECKED_CAST")
            mutableList.addAll(offset, source as Collection<Any?>)
        }
        else -> {
            val node = p1 as Node
            @Suppress("UNCHECKED_CAST")
            val ref = source as Ref.ObjectRef<Boolean?>
            // The ref receives the looked-up value even when it is null, while the return value
            // turns null into false.
            val result = NodeQueries.booleanAt(node, offset)
            ref.element = result
            result ?: false
        }
    }
}

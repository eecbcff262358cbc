package app.media.picker

import app.actions2.ItemKeyLambda
import app.actions2.IndexAccessor

import holders.MutableStateHolder

import lists.KeyedListWrapper

import text.TextSelection

import ui.content.ContentLambda
import ui.lazy.ListBuilder

/**
 * Kind 0 builds row items from data as a list. Other kinds treat data as a holder of the current
 * TextSelection and index as a length limit.
 */
class LazyRowHandler(
    val data: Any?,
    val index: Int,
    val callback: (String) -> Unit,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val `$this$LazyRow` = p1 as ListBuilder
            val keys = ItemKeyLambda(7)
            val items = data as List<*>
            `$this$LazyRow`.addItems(
                items.size,
                KeyedListWrapper(
                    17,
                    keys,
                    items
                ),
                IndexAccessor(items,
                    7),
                ContentLambda(
                    -1091073711,
                    LazyRowItemContent(
                        index,
                        items,
                        callback
                    ),
                    true
                )
            )
            Unit
        }
        else -> {
            val parameters = (p1 as TextSelection)
            val holder = data as MutableStateHolder
            val length = (holder.value as TextSelection).content.text.length
            val content = parameters.content
            // A new selection is accepted while the new text is no longer than index, or when the
            // new text is no longer than the stored text. For example, with index 10 and stored
            // length 10, 11 characters are rejected and 9 are accepted.
            if (content.text.length <= index) {
                holder.value = parameters
                callback(content.text)
            } else if (content.text.length <= (holder.value as TextSelection).content.text.length) {
                holder.value = parameters
                callback(content.text)
            }
            Unit
        }
    }

}

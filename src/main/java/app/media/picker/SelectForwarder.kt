/*
 * Passes a selected media item on to the delegate; kind 0 does only that, and any other kind also
 * prints the item's title to standard output.
 */
package app.media.picker

import app.model.MediaModel

class SelectForwarder(
    val delegate: (MediaModel) -> Unit,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            delegate(p1 as MediaModel)
            Unit
        }
        else -> {
            val media = p1 as MediaModel
            delegate(media)
            println("QQQQQ onSelect ${media.title}")
            Unit
        }
    }

}

/*
 * Forwards a search string as a SearchContactAction for kind 0; for other kinds a true flag sends
 * GetContacts and false does nothing. Both actions carry the stored context.
 */
package app.ui.screens2

import android.content.Context
import app.media.GetContacts
import app.media.PlayerViewModel3
import app.media.SearchContactAction

class NavigationHandler(
    val sink: PlayerViewModel3,
    val context: Context,
    val kind: Int,
) : (Any?) -> Any {

    override operator fun invoke(p0: Any?): Any {
        when (kind) {
            0 -> { sink.onAction(SearchContactAction(context, p0 as String)) }
            else -> { if (p0 as Boolean) sink.onAction(GetContacts(context)) }
        }
        return Unit
    }
}

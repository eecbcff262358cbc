/*
 * UpdateAction whose context and text PlayerViewModel3 hands to SongSearchFilter on the IO
 * dispatcher.
 */
package app.media

import android.content.Context

data class SearchContactAction(
    val context: Context,
    val text: String
) : UpdateAction() {
    override fun toString(): String = "SearchContact(context=$context, text=$text)"
}

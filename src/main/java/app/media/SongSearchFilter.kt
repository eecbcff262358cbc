/*
 * Filters the contacts held in state by a query, or reloads them when the query is empty.
 */
package app.media

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SongSearchFilter(
    private val viewModel: PlayerViewModel3,
    private val query: String,
    private val context: Context,
) {
    suspend fun run() {
        val stateSnapshot = viewModel.stateFlow.value
        val songs = stateSnapshot.contact

        // With no contacts there is nothing to filter, and state is left as it is.
        if (songs.isEmpty()) {
            return
        } else if (query != "") {
            // An entry matches when its name, or its phone number with spaces removed, contains
            // the query ignoring case; "555" matches "555 123", but "555 1" does not, because the
            // query keeps its spaces.
            val filtered =
                songs.filter { song ->
                    song.name.orEmpty().lowercase().contains(query.lowercase(), ignoreCase = true) ||
                            song.phoneNumber.orEmpty()
                                .lowercase()
                                .replace(
                                    " ",
                                    "",
                                ).contains(query.lowercase(), ignoreCase = true)
                }

            viewModel.updateState(stateSnapshot.copy(searchContact = filtered))
        } else {
            // Only the exact empty query reloads, so a query of spaces filters instead.
            viewModel.viewModelScope.launch(Dispatchers.Default) {
                ContactsLoader(context, viewModel)()
            }
        }
    }
}

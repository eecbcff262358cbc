/*
 * Starts an IO job in the view model scope: an empty query loads the charts, and any other query
 * runs a search with it.
 */
package app.media

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StationSelector(private val label: PlayerViewModel2, private val query: String) {
    operator fun invoke() {
        val scope = label.viewModelScope
        if (query == "") scope.launch(Dispatchers.IO) { ChartsLoader(label).load() }
        else scope.launch(Dispatchers.IO) { YoutubeSearchTask(label, query).execute(this) }
    }
}

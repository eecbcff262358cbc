/*
 * Waits 500 ms, then emits a TextSearch effect with the message; cancelling during the delay skips
 * the emit.
 */
package app.map

import map.search.MapSearchViewModel
import map.search.TextSearch
import kotlinx.coroutines.delay

class DelayedMapEvent(
    private val eventSink: MapSearchViewModel,
    private val message: String,
)  {
    suspend fun run() {
        delay(500L)
        val textSearch = TextSearch(message)
        eventSink.emitEffect(textSearch)
    }
}

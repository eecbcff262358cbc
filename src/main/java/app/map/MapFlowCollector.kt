package app.map

import events.ErrorChannel

class MapFlowCollector(
    private val onUpdate: (Any?) -> Unit,
) {

    /**
     * Suspends for as long as the error channel keeps emitting; every event goes to onUpdate.
     */
    suspend fun collect() {
        ErrorChannel.errors.collect { onUpdate(it) }
    }

}

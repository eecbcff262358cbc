/*
 * Collects ErrorChannel.triggerEvents into a MappingCollector wrapped around a DispatchCollector
 * bound to the given context; collect suspends until the flow ends or the coroutine is cancelled.
 */
package app.assistant2

import android.content.Context
import app.media.DispatchCollector
import app.media.ErrorChannel
import app.media.MappingCollector

class SpeechFlowCollector constructor(
    private val context: Context
) {
    suspend fun collect() {
        ErrorChannel.triggerEvents
            .collect(MappingCollector(DispatchCollector(context, 11), 7))
    }
}

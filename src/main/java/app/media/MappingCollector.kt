/*
 * Filters values before passing them downstream: index 3 passes only non-empty maps, index 6 only
 * MessageEvent instances, and other indexes pass nothing.
 */
package app.media

import app.core.MessageEvent
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.index) {
            // A non-Map value throws here.
            3 -> if (!(value as Map<*, *>).isEmpty())
                this.downstream.emit(value)

            6 -> if (value is MessageEvent)
                this.downstream.emit(value)
        }
    }
}

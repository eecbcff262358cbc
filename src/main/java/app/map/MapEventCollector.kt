package app.map

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that drains a flow without reacting to its values.
 */
class MapEventCollector : FlowCollector<Any?> {
    // Received values are ignored.
    override suspend fun emit(value: Any?) {
    }
}

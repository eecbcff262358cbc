/*
 * Collects ErrorChannel.errors, handing each error to a MappingCollector with argument 6 that
 * wraps a DispatchCollector built from the activity and 10.
 */
package app.objectbox

import events.ErrorChannel
import key.connect.car.remote.features.MainActivity
import kotlinx.coroutines.CoroutineScope
import app.media.DispatchCollector
import app.media.MappingCollector

class StoreFlowCollector(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ErrorChannel.errors.collect(MappingCollector(DispatchCollector(activity, 10), 6))
    }
}

package app.car.report

import kotlinx.coroutines.CoroutineScope

/** Runs the report's completion callback (launched on the main thread). */
class CallbackBlock(val callback: () -> Any?, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback()
    }
}

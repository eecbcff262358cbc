package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The app-wide channel of error and message events: any part sends, MainActivity collects and
 * shows each MessageEvent as a toast.
 */
object ErrorChannel {
    private val events = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    val errors: SharedFlow<Any?> = events

    /** Sends without suspending; with the buffer full the event is dropped. */
    fun send(event: Any?) {
        events.tryEmit(event)
    }

    /** send under the name the radio's play limit calls (app.core.EventBus). */
    fun post(event: Any?) = send(event)
}

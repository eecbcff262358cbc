package ic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The base view model under the name the car management (sydelia.SydeLiaViewModel) imports: the
 * app's base (app.base.ChatController) with actions handled by handleAction, events by onUiEvent,
 * named jobs and one-off effects.
 */
abstract class ChatController<S, A, E>(initialState: S) : app.base.ChatController<S, A, E>(initialState) {

    /** One-off effects (e.g. the demo car added), each heard once. */
    val effects = Effects()

    /** Whether the confirm dialog has been answered. */
    var isConfirmHandled = false

    /** The message the loading indicator shows (null: none). */
    var message: String? = null
        private set

    private val jobs = mutableMapOf<String, Job>()

    abstract fun handleAction(action: A)

    abstract fun onUiEvent(event: E)

    override fun onAction(action: A) = handleAction(action)

    override fun onEvent(event: E) = onUiEvent(event)

    fun updateState(value: S) = setState(value)

    fun setMessage(value: String?) {
        message = value
    }

    fun emitEffect(effect: Any?) {
        effects.channel.trySend(effect)
    }

    /** Runs the job under its name; a job of the same name still running is cancelled first. */
    fun runAction(name: String, block: suspend (CoroutineScope) -> Unit) {
        jobs.remove(name)?.cancel()
        jobs[name] = runInScope(block)
    }

    /** Runs the job; a failure hides the loading indicator and shows its message. */
    open fun runInScope(block: suspend (CoroutineScope) -> Unit): Job =
        launchSafely({ hideLoading(); showError(it.message.toString()) }, block)

    class Effects {
        internal val channel = Channel<Any?>(Channel.BUFFERED)
        val flow = channel.receiveAsFlow()
    }
}

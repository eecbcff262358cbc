package app.base

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** A view model's events as the report's steps call them: e is its scope, Q0 shows a message. */
class AppEvents(val controller: ChatController<*, *, *>) {
    val e: CoroutineScope get() = controller.viewModelScope

    fun Q0(message: String, continuation: Any?) = controller.showError(message)
}

/** Shows the view model's loading indicator (launched in its scope). */
class ShowLoadingBlock(val events: AppEvents, val message: String?, val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = events.controller.showLoading(message)
}

/** Hides the view model's loading indicator (launched in its scope). */
class HideLoadingBlock(val events: AppEvents, val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = events.controller.hideLoading()
}

/*
 * Submits each network request to the executor as a RequestTask that shares this object's
 * scheduler, dispatcher, tracker, store and main handler.
 */
package ads.adunit

import android.os.Handler
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

class RequestExecutor(
    scheduler: ScheduledExecutorService,
    dispatcher: RequestDispatcher,
    tracker: RequestTracker,
    store: ChatAction,
    mainHandler: Handler,
    executor: ExecutorService
) {
    val executor: ExecutorService
    val scheduler: ScheduledExecutorService
    val dispatcher: RequestDispatcher
    val tracker: RequestTracker
    val store: ChatAction
    val mainHandler: Handler
    val appId: String

    init {
        this.executor = executor
        this.scheduler = scheduler
        this.dispatcher = dispatcher
        this.tracker = tracker
        this.store = store
        this.mainHandler = mainHandler
        // The app id is read once at construction, so SdkConfig.current must already hold it, or
        // construction throws UninitializedPropertyAccessException.
        val configuredAppId = SdkConfig.current._appId
        this.appId = configuredAppId
            ?: throw UninitializedPropertyAccessException("lateinit property _appId has not been initialized")
    }

    fun execute(request: NetworkRequest) {
        // Builds a new task on each call, so this class keeps no per-request state.
        val task = RequestTask(this.scheduler, this.dispatcher, this.tracker, this.store, this.mainHandler, request)
        this.executor.execute(task)
    }
}

/*
 * Finishes startup in two steps. premiumAdCleanup runs on the main dispatcher and is awaited. Then
 * a job is launched in the given scope on IO that calls onInitialized and then InitReset. The
 * function returns without waiting for that job.
 */
package app.consent

import key.connect.car.remote.core.data.response.AdOpenModel
import startup.StartupListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun startupCoroutine(
    value: CoroutineScope,
    settings: AdOpenModel,
    mode: Int,
    listener: StartupListener,
    scope: AppInitializer2,
) {

    withContext(Dispatchers.Main) {
        premiumAdCleanup(settings, mode)
    }

    value.launch(Dispatchers.IO) {
        listener.onInitialized()
        scope.InitReset()
    }
}

/*
 * Holds the services that startup needs and runs AppInitCoroutine on each initialize call while
 * initialized is false. Any exception that startup throws becomes a log entry, a warning and a
 * call to errorCallback.
 */
package app.consent

import android.content.Context
import app.account.auth.PelteLixManager
import repository.FavoriteRepository
import logging.AppLogger
import reporting.ErrorReporter
import com.bumptech.glide.c_2
import com.facebook.appevents.StoreHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import cyneza.CynezaManager

class AppInitializer2(
    val service: CynezaManager,
    val repository: FavoriteRepository,
    val localStore: PelteLixManager
) {
    var initialized = false
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    suspend fun initialize(context: Context, callback: () -> Unit, errorCallback: (Exception) -> Unit) {
        if (initialized) {
            callback()
            return
        }

        try {
            // The session number is one more than the value read under kSessionCount;
            // AppInitCoroutine writes it back for the first five sessions.
            val sessionCount = c_2.D("kSessionCount") + 1
            // run(this) receives the withContext scope, so the async steps are its children and
            // their failures surface here and reach the catch.
            withContext(Dispatchers.IO) {
                AppInitCoroutine(
                    initializer = this@AppInitializer2,
                    context = context,
                    sessionCount = sessionCount,
                    callback = callback
                ).run(this)
            }
        } catch (error: Exception) {
            AppLogger.errorReporter.logInfo("AppInitializer")
            ErrorReporter.warn()
            errorCallback(error)
        }
    }

    companion object {
        suspend fun initLocalServices(
            initializer: AppInitializer2,
            context: Context
        ) {
            // Failures here are logged and swallowed, so startup continues without the repository
            // or local store. The repository is attached only when StoreHolder.store is non-null.
            try {
                StoreHolder.store?.let { boxStore ->
                    initializer.repository.attach(boxStore)
                }
                initializer.localStore.init()
            } catch (error: Exception) {
                AppLogger.errorReporter.logInfo("LocalServices")
                ErrorReporter.error()
            }
        }
    }
}

package app.home2

import android.content.Context
import com.bumptech.glide.c_2
import kotlinx.coroutines.CompletableDeferred
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import java.util.WeakHashMap

/**
 * The start-up work that App.onCreate launches: what every screen needs before it is shown. It
 * opens the preferences and starts Koin with the app's modules; a screen waits for it with
 * awaitReady.
 */
class StartupBlock(private val context: Context) {

    fun run() {
        val ready = readyFor(context)
        try {
            c_2.a_5 = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            // App.onCreate started Koin bare, and a test may leave one running: the app's Koin
            // replaces it, declared as MultiActionLambda kind 11 declares it.
            stopKoin()
            startKoin {
                androidLogger()
                androidContext(context.applicationContext ?: context)
                // Registered in a single modules call, core first.
                modules(listOf(AppModules.coreModule, AppModules.viewModelModule))
            }
            ready.complete(Unit)
        } catch (t: Throwable) {
            ready.completeExceptionally(t)
            throw t
        }
    }

    companion object {
        /** One signal per application, so that each new App (as tests make) is waited for. */
        private val ready = WeakHashMap<Context, CompletableDeferred<Unit>>()

        private fun readyFor(context: Context): CompletableDeferred<Unit> = synchronized(ready) {
            ready.getOrPut(context.applicationContext ?: context) { CompletableDeferred() }
        }

        /** Suspends until StartupBlock.run has finished for this context's application; rethrows its failure. */
        suspend fun awaitReady(context: Context) {
            readyFor(context).await()
        }
    }
}

package key.connect.car.remote.app

import app.home2.StartupBlock
import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class App : Application() {

    companion object {
        lateinit var c: App
    }

    override fun onCreate() {
        super.onCreate()
        // c is set before startKoin and the startup coroutine run, so code they call can read
        // App.c.
        c = this
        // Under tests a new App is made while the last one's Koin is still running.
        stopKoin()
        startKoin {
            androidContext(this@App)
        }

        // StartupBlock runs on Dispatchers.Default, so onCreate returns without waiting for it to
        // finish.
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        coroutineScope.launch {
            val startup = StartupBlock(context = this@App)
            startup.run()
        }
    }

}

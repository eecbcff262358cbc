package key.connect.car.remote.features

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.lifecycle.ActivityStateObserver
import java.lang.ref.WeakReference
import app.home2.StartupBlock
import app.media.picker.ResultScreenContent
import app.objectbox.StoreLaunchCoroutine
import kotlinx.coroutines.runBlocking

/**
 * The launcher activity: it opens the ObjectBox store, waits for the app's start-up block, then
 * shows the app's root (the navigation graph) and the error channel's messages as toasts.
 */
class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runBlocking(block = StoreLaunchCoroutine(this))
        runBlocking { StartupBlock.awaitReady(application) }
        // The app-open ad on return to the foreground watches this activity.
        ActivityStateObserver.activityRef = WeakReference(this)
        lifecycle.addObserver(ActivityStateObserver)
        setContent {
            ResultScreenContent(this, 7)()
        }
    }
}

package app.lifecycle

import android.app.Activity
import model.AdResult

/**
 * Kind 0: on return to the foreground, shows the app-open ad of ActivityStateObserver's state
 * manager; its result goes to the observable state, and once it has closed (or failed) the next
 * ad is loaded.
 */
class ActivityTask(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        val manager = ActivityStateObserver.stateManager ?: return
        manager.show(activity) { result ->
            ActivityStateObserver.stateHolder.value = result
            if (result != AdResult.Opened) manager.prepare()
        }
    }
}

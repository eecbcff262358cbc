package counter

import app.lifecycle.ActivityStateObserver
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.CoroutineScope

/**
 * The tab switches counted on the home screen; every interval-th one (3 when unset) runs TabSwitchTask.
 * The interval is Remote Config's `tab_count_interstitial`.
 */
object TabSwitchCounter {
    var count = 0
    val interval: Int get() = Firebase.remoteConfig.getLong("tab_count_interstitial").toInt()
}

/**
 * The task run on every n-th tab switch (kind 2): the interstitial ad between tabs, shown through
 * ActivityStateObserver's interstitial (fallback) slot, which loads the next one once it has closed.
 */
class TabSwitchTask(private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ActivityStateObserver.requestFlow(null)
}

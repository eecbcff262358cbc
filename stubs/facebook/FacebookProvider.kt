// Stand-in for the maker's analytics kit (its Adjust tracker: app events sent under the Adjust
// token the remote config gives for them), which no registry serves: events are written to the log.
package facebook

import analytics.AnalyticRequest
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import app.tracking.TrackerProvider
import app.tracking.describe

/** The Adjust event tokens by event name. */
class FacebookTokens(val tokens: Map<String, String>)

class FacebookProvider(val tokens: MutableMap<String, String>) : TrackerProvider {
    private var resumed = false

    /** Only events that have a token are sent. */
    override fun track(request: AnalyticRequest) {
        val token = tokens[request.eventName] ?: return
        Log.d("Adjust", "event $token (${request.eventName}) ${request.toBundle().describe()}, session active: $resumed")
    }

    /** Adjust counts a session while an activity is resumed. */
    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            resumed = true
        }

        override fun onActivityPaused(activity: Activity) {
            resumed = false
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}

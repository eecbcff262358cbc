package app.lifecycle

import a0.P_2
import a0.d_2
import app.util.StringFormatter
import app.actions.MultiActionLambda
import app.actions.ValueForwarder
import function.ResultCallback as AdCallback
import ads.analytics.AppEventsHelper
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ads.requests.RequestToken
import core.AdManager
import adstate.AppOpenState
import model.AdResult
import adstate.AdStatus
import java.lang.ref.WeakReference
import runner.AdChoicesInfo
import function.ResultCallback

/**
 * Lifecycle-aware singleton that coordinates showing ads for the host activity.
 *
 * Observes the host activity's lifecycle to show a pending ad when the app
 * returns to the foreground (with a short delay), and routes programmatic
 * show requests to the registered ad managers.
 */
object ActivityStateObserver : LifecycleEventObserver {

    val dispatcher = AppEventsHelper(19)

    var activityRef: WeakReference<Activity>? = null
    var stateManager: AdChoicesInfo? = null
    var primaryManager: AdChoicesInfo? = null
    var fallbackManager: AdChoicesInfo? = null
    var backupManager: AdChoicesInfo? = null
    var pendingRequest: RequestToken? = null
    var suppressed = false // Skips the next foreground show once

    val pendingCallbacks = ArrayList<Any?>()

    /**
     * Observable ad state, initially Closed.
     */
    val stateHolder = d_2.Q(AdResult.Closed, P_2.h)

    /**
     * Forwards callback to the primary ad manager.
     * Reports Failed if activity context is unavailable or no manager is registered.
     */
    suspend fun requestPrimaryFlow(callback: AdCallback?) {
        val act = activityRef?.get()
        // A missing manager is checked first; a missing activity also yields Failed, so the
        // callback always gets one result.
        val mgr = primaryManager ?: run { callback?.invoke(AdResult.Failed); return }
        if (act != null) mgr.show(act, callback)
        else callback?.invoke(AdResult.Failed)
    }

    /**
     * Prepares and shows an ad using the fallback manager.
     * Reports Failed if activity context is unavailable or no manager is registered.
     */
    suspend fun requestFallbackFlow(callback: AdCallback?) {
        // Prepare runs even when the activity is unavailable and the show then reports Failed.
        fallbackManager?.prepare()
        val act = activityRef?.get()
        val mgr = fallbackManager
        if (act != null && mgr != null) mgr.show(act, MultiActionLambda(callback, 18))
        else callback?.invoke(AdResult.Failed)
    }

    /**
     * Shows an ad using the fallback manager.
     * Reports Failed if activity context is unavailable or no manager is registered.
     */
    suspend fun requestFlow(action: ResultCallback?) {
        val act = activityRef?.get()
        val mgr = fallbackManager
        // Unlike requestFallbackFlow, prepare is not called before showing.
        if (act != null && mgr != null) mgr.show(act, ValueForwarder(action, 8))
        else action?.invoke(AdResult.Failed)
    }

    /**
     * Shows a pending ad when the host activity starts again and marks it pending on stop.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // No entries are expected here; any registered entry is treated as an error.
        val iterator = pendingCallbacks.iterator()
        if (iterator.hasNext()) {
            throw StringFormatter.errorFor(iterator)
        }
        if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_STOP) {
            // If the activity reference is gone, the event is dropped entirely, so an ON_STOP then
            // leaves pending unset.
            val activity = activityRef?.get() ?: return
            // Null when stateManager is not registered, which disables both the pending flag and
            // the foreground show.
            val mgr = stateManager?.let { (it.adManager as AdManager).status } as AppOpenState?
            Log.i(ActivityStateObserver::class.java.simpleName, "onStateChanged $event")
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // Show once on return if a show was pending since the last stop
                    if (mgr != null && mgr.pending && !suppressed) {
                        // Pending is cleared before the active-manager check, so a show skipped
                        // because another ad is active is not retried on a later start.
                        mgr.pending = false
                        // Only show if no manager is currently active
                        if (stateManager?.let { ((it.adManager as AdManager).status as AdStatus).active } != true &&
                            primaryManager?.let { ((it.adManager as AdManager).status as AdStatus).active } != true &&
                            fallbackManager?.let { ((it.adManager as AdManager).status as AdStatus).active } != true &&
                            backupManager?.let { ((it.adManager as AdManager).status as AdStatus).active } != true) {
                            // Runs on the main thread 200 ms after ON_START rather than inside the
                            // lifecycle callback.
                            Handler(Looper.getMainLooper()).postDelayed(ActivityTask(activity, 0), 200L)
                        }
                    }
                    // Reset on every ON_START, even when nothing was pending, so suppression
                    // covers at most one return to the foreground.
                    suppressed = false
                }

                Lifecycle.Event.ON_STOP -> {
                    // Only takes effect when stateManager is registered; otherwise no show is
                    // armed for the next start.
                    mgr?.pending = true
                }

                else -> {}
            }
        }
    }
}

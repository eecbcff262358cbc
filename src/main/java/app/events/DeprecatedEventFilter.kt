/*
 * Holds process-wide deprecation rules loaded from the app's fetched settings: names of events
 * deprecated outright, and per-event lists of deprecated parameters. filterDeprecatedEvents drops
 * events whose name is in the first set, but only once enabled is true. Both entry points return
 * at once if CrashShield shields the class; filtering reports any throwable to it, while
 * loadConfig swallows ordinary exceptions and reports only other throwables.
 */
package app.events

import com.facebook.appevents.e_2
import com.facebook.internal.I_2
import com.facebook.internal.w_2
import com.facebook.q_2
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashSet
import crash.shield.CrashShield

object DeprecatedEventFilter {
    @JvmField
    val deprecatedParams = ArrayList<RunnableTask>()
    /**
     * loadConfig adds to this set without clearing it, so names persist across reloads.
     */
    @JvmField
    val deprecatedEvents = HashSet<String>()
    @JvmField
    var enabled = false
    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<e_2>) {
        if (CrashShield.isShielded(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            // Removal goes through the iterator so the list can shrink mid-walk without a
            // ConcurrentModificationException.
            val iter = events.iterator()
            while (iter.hasNext()) {
                val event = iter.next()
                if (deprecatedEvents.contains(event.f)) {
                    iter.remove()
                }
            }
        } catch (e: Throwable) {
            CrashShield.reportCrash(DeprecatedEventFilter::class.java, e)
        }
    }

    /**
     * Synchronized so concurrent reloads cannot interleave clearing and refilling
     * deprecatedParams.
     */
    @Synchronized
    fun loadConfig() {
        if (CrashShield.isShielded(this)) {
            return
        }
        try {
            val appId = q_2.b()
            val settings = w_2.h(appId, false) ?: return
            val restrictiveParamJson = settings.l
            if (restrictiveParamJson != null && restrictiveParamJson.isNotEmpty()) {
                val dataSet = JSONObject(restrictiveParamJson)
                deprecatedParams.clear()
                val iter = dataSet.keys()
                while (iter.hasNext()) {
                    val key = iter.next()
                    val restrictedTypes = dataSet.getJSONObject(key)
                    if (restrictedTypes != null) {
                        // A flagged entry only goes to deprecatedEvents;
                        // {"x":{"is_deprecated_event":true}} adds x and makes no param task.
                        if (restrictedTypes.optBoolean("is_deprecated_event")) {
                            deprecatedEvents.add(key)
                        } else {
                            val array: JSONArray? =
                                restrictedTypes.optJSONArray("deprecated_param")
                            val deprecatedParam = RunnableTask()
                            deprecatedParam.eventName = key
                            // Empty default so an entry without deprecated_param still yields a
                            // task with no params.
                            deprecatedParam.params = ArrayList<String>()
                            if (array != null) {
                                deprecatedParam.params = I_2.g(array)
                            }
                            deprecatedParams.add(deprecatedParam)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            CrashShield.reportCrash(this, e)
        }
    }
}

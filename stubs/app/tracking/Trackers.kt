// Stand-in for the maker's analytics kit (it fans events out to Firebase Analytics, Adjust and
// Qonversion), which no registry serves: each tracker writes what it is given to the log.
package app.tracking

import analytics.AnalyticRequest
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

enum class TrackerType { FIREBASE, ADJUST, QON_VERSION }

/** One analytics service the kit sends events to. */
interface TrackerProvider {
    fun track(request: AnalyticRequest)
}

object Trackers {
    /** The trackers set up so far, in set-up order. */
    @JvmField
    val providers: MutableList<TrackerProvider> = java.util.concurrent.CopyOnWriteArrayList()

    fun track(request: AnalyticRequest) {
        for (provider in providers) provider.track(request)
    }
}

class FirebaseProvider(context: Context) : TrackerProvider {
    private val analytics = FirebaseAnalytics.getInstance(context)

    override fun track(request: AnalyticRequest) {
        analytics.logEvent(request.eventName, request.toBundle())
    }
}

/** Qonversion only counts purchases, so plain events are not sent to it. */
class QonversionProvider : TrackerProvider {
    override fun track(request: AnalyticRequest) {
    }
}

/**
 * Sets up the trackers of the given types. The Adjust tracker follows the activities through
 * callbacks that registerCallbacks registers with the application.
 */
class TrackerInit(
    private val debug: Boolean,
    private val context: Context,
    private val tokens: facebook.FacebookTokens,
    private val sandbox: Boolean,
    private val types: MutableList<TrackerType>,
    private val registerCallbacks: (Any?) -> Any,
) {
    fun run() {
        for (type in types) {
            val provider = when (type) {
                TrackerType.FIREBASE -> FirebaseProvider(context)
                TrackerType.ADJUST -> facebook.FacebookProvider(tokens.tokens.toMutableMap()).also {
                    registerCallbacks(it.lifecycleCallbacks)
                }
                TrackerType.QON_VERSION -> QonversionProvider()
            }
            Trackers.providers.add(provider)
        }
    }
}

internal fun Bundle.describe(): String = keySet().joinToString(prefix = "{", postfix = "}") { "$it=${get(it)}" }

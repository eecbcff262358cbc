// Stand-in for the car vendor's connect SDK (its settings holder, under the shrunk name the app
// calls), which no registry serves: what authorizeLauncher sets before it opens the connect activity.
package app.util4

import app.callback.AuthCallback

object AppUtils {
    /** The app's client id at the car API. */
    var deviceId: String? = null

    /** The redirect URI the authorize step answers to. */
    var sessionId: String? = null

    /** The permissions asked for. */
    var pendingKeys: Array<String> = emptyArray()

    /** Test mode. */
    var cachedFlag: Boolean = false

    /** Hears the authorize step's answer. */
    var delegateCache: AuthCallback? = null
}

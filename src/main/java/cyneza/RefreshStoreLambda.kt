/*
 * Suspend lambda that calls ActivityStateObserver.requestFlow with null.
 */
package cyneza

import app.lifecycle.ActivityStateObserver
import kotlinx.coroutines.CoroutineScope

internal val refreshStore: suspend CoroutineScope.() -> Unit = {
    ActivityStateObserver.requestFlow(null)
}

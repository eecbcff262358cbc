package counter

import kotlinx.coroutines.CoroutineScope

/** The tab switches counted on the home screen; every interval-th one (3 when unset) runs TabSwitchTask. */
object TabSwitchCounter {
    var count = 0
    var interval = 0
}

/**
 * The task run on every n-th tab switch: the interstitial ad between tabs. The ad kit is a plain
 * stand-in that never loads an ad, so there is nothing to show.
 */
class TabSwitchTask(private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

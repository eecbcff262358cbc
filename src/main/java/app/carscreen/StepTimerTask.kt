/*
 * A timer task whose mode picks one of two jobs. In mode 0 it forms a self-renewing chain with
 * NavigationCamera.scheduleNextStep: each run advances a shared index, hands that point to the
 * callback, then queues the next run, and scheduleNextStep ends the chain once the index reaches
 * the last coordinate. Other modes hand the fetcher, timer and action to a coroutine on the IO
 * dispatcher.
 */
package app.carscreen

import app.swipe.TimerCancelCoroutine
import app.ui.screens2.SearchResultsContent
import com.google.android.gms.maps.model.LatLng
import location.LocationFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Mode 0 moves to the next coordinate and schedules the following one;
 * any other mode launches [TimerCancelCoroutine] on the IO dispatcher.
 */
class StepTimerTask(
    val target: Any,
    val callback: Function<*>,
    val data: Any,
    val mode: Int
) : TimerTask() {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (mode) {
            0 -> {
                val idx = target as Ref.IntRef
                // Incremented before reading, so the callback gets the point whose travel delay
                // has just elapsed.
                idx.element++
                val coords = data as ArrayList<LatLng>
                val onTick = callback as SearchResultsContent
                onTick.invoke(coords[idx.element])
                NavigationCamera.scheduleNextStep(idx, coords, onTick)
            }
            else -> {
                val timer = data as Timer
                val fetcher = target as LocationFetcher
                val action = callback as () -> Unit
                CoroutineScope(Dispatchers.IO).launch(block = TimerCancelCoroutine(fetcher, timer, null, action))
            }
        }
    }
}

/*
 * Implements the body of a DisposableEffect. It builds a lifecycle observer from the captured
 * intro state, stores it in observerRef and registers it with lifecycle. It returns an
 * ObserverRemover built from the same ref and lifecycle as the effect's disposal result. Each run
 * replaces the observer held in observerRef with a new one.
 */
package app.intro

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.media.ObserverRemover
import app.car.report.PickerController
import app.events.EventSink
import app.navigation.Navigator
import kotlinx.coroutines.CoroutineScope

class LifecycleObserverEffect(
    val observerRef: kotlin.jvm.internal.Ref.ObjectRef<LifecycleObserver?>,
    val lifecycle: Lifecycle,
    val state: MutableState<Boolean>,
    val pagerState: PickerController,
    val pageIndex: Int,
    val scope: CoroutineScope,
    val actions: EventSink,
    val navController: Navigator,
    val pager: PickerController
) : Function1<DisposableEffectScope, ObserverRemover> {

    /**
     * The returned ObserverRemover is the disposal result Compose keeps for this effect. It is
     * built from observerRef and lifecycle, the same pair used to register the observer.
     */
    override fun invoke(effectScope: DisposableEffectScope): ObserverRemover {
        // Create observer
        val observer = LifecycleObserverEffectObserver(
            state = state,
            pagerState = pagerState,
            pageIndex = pageIndex,
            scope = scope,
            actions = actions,
            navController = navController,
            pager = pager
        )
        
        // Store observer reference
        observerRef.element = observer
        
        // Add observer to lifecycle
        lifecycle.addObserver(observer)
        
        // Return disposable that removes observer
        return ObserverRemover(observerRef, lifecycle, 2)
    }
}

package app.intro

import app.media.ObserverRemover
import app.intro.model.IntroViewModel
import androidx.navigation.NavHostController as ContentState
import androidx.compose.foundation.pager.PagerState as PickerController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref

// Attaches the picker's lifecycle observer while the composable is in the composition.
internal object ObserverEffect {

    // Create the observer, keep its reference in the shared holder and register it; the result detaches it again.
    fun onDispose(
        observer: Ref.ObjectRef<LifecycleObserver?>,
        lifecycleOwner: Lifecycle,
        controller: PickerController,
        index: Int,
        onSelect: IntroViewModel,
        items: ContentState,
        selected: MutableState<Boolean>
    ): DisposableEffectScope.() -> DisposableEffectResult = {
        val created = AdListener2(controller, index, onSelect, items, selected)
        observer.element = created
        lifecycleOwner.addObserver(created)
        ObserverRemover(observer, lifecycleOwner, 0)
    }
}

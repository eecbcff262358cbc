/*
 * Does the same page sync as ProgressEffectJob without the float state, so a raised snap flag
 * always starts looping playback. A changed page updates the stored progress and raises the flag,
 * and a loaded composition either snaps to progress/100 or animates. A null composition result
 * does nothing.
 */
package app.actions

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public suspend fun SlideProgressEffect(
    coroutineScope: CoroutineScope,
    currentPage: MutableState<Int>,
    progress: MutableIntState,
    shouldSnap: MutableState<Boolean>,
    iterator: LottieCompositionResult,
    animatable: LottieAnimatable
) {
    if (currentPage.value != progress.intValue) {
        progress.intValue = currentPage.value
        shouldSnap.value = true
    }
    val iterator = iterator.value
    if (iterator != null) {
        if (!shouldSnap.value) {
            // For example, a progress of 75 snaps to the 0.75 point of the composition.
            animatable.snapTo(iterator, progress.intValue / 100.0f)
        } else {
            coroutineScope.launch {
                // Launched in the given scope because animate with Int.MAX_VALUE iterations would
                // otherwise keep this call suspended.
                animatable.animate(iterator, iterations = Int.MAX_VALUE, speed = 0.5f)
            }
        }
    }
}

/*
 * Keeps a Lottie animation in step with a page value held in Compose state. When the page differs
 * from the stored progress, the page is copied into progress and the snap flag is raised. Once the
 * composition has loaded, a cleared flag snaps the animation to progress as a fraction, and a
 * raised flag launches playback at half speed. Nothing happens while the composition result is
 * still null.
 */
package app.actions

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public suspend fun ProgressEffectJob(
    coroutineScope: CoroutineScope,
    currentPage: MutableState<Int>,
    progress: MutableIntState,
    shouldSnap: MutableState<Boolean>,
    iterator: LottieCompositionResult,
    animatable: LottieAnimatable,
    iCurrentPage: MutableFloatState
) {
    if (currentPage.value != progress.intValue) {
        progress.intValue = currentPage.value
        shouldSnap.value = true
    }
    val iterator = iterator.value
    if (iterator != null) {
        if (!shouldSnap.value) {
            // Progress counts as a percentage, so 40 snaps to 0.4 of the animation.
            animatable.snapTo(iterator, progress.intValue / 100.0f)
        } else {
            // Playback runs in a separate coroutine because animate suspends until every iteration
            // ends, which with Int.MAX_VALUE would hold this function almost indefinitely.
            coroutineScope.launch {
                // Plays once while the float state is still zero, otherwise loops
                val iValue = if (iCurrentPage.floatValue == 0.0f) 1 else Int.MAX_VALUE
                animatable.animate(iterator, iterations = iValue, speed = 0.5f)
            }
        }
    }
}

/*
 * When run, this brings state back to ItemClickAction.Default by calling f0_2.b with it.
 */
package app.swipe

import R.f0_2

import kotlinx.coroutines.CoroutineScope

class SwipeSnapCoroutine(
    val state: f0_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        f0_2.b(state, ItemClickAction.Default)
    }
}

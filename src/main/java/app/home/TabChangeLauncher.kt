/*
 * Pointer-input block for one tab that runs a TabChangeAction on each tap. detectTapGestures keeps
 * suspending and handling taps until its pointerInput block is cancelled. Each restart of the
 * block builds a new action from the launcher's current arguments.
 */
package app.home

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.navigation.NavHostController
import app.home2.HomeViewModel
import kotlinx.coroutines.CoroutineScope

class TabChangeLauncher(
    private val state: HomeViewModel,
    private val tab: HomeTab,
    private val scope: CoroutineScope,
    private val suppressCounter: MutableState<Boolean>,
    private val navigator: NavHostController,
    private val pager: PagerState,
    private val index: Int
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(input: PointerInputScope) {
        input.detectTapGestures(
            onTap = TabChangeAction(state, tab, scope, suppressCounter, navigator, pager, index)
        )
    }
}

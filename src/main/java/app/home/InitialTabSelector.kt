/*
 * Scrolls the pager to the Assistant tab's index in the current tab list, then dismisses the
 * panel; if Assistant is absent, indexOf gives -1.
 */
package app.home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import panel.PanelState

class InitialTabSelector(
    private val pager: PagerState,
    private val panel: PanelState,
    private val tabs: State<List<HomeTab>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pager.scrollToPage(tabs.value.indexOf(HomeTab.Assistant))
        panel.dismiss()
    }
}

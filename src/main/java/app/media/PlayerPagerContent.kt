/*
 * Draws one page of the player screen's outer pager, mapping the page number to a PlayerTab entry
 * and branching on its ordinal. Page 0 nests a second horizontal pager driven by innerPagerState,
 * with each inner page drawn by PlayerPageContent. Page 1 shows the settings page, and page 3
 * shows a selection page bound to the shared index and text states. Pages 2 and 4 draw nothing.
 * Each composed page also launches PagerStartEffect with argument 2.
 */
package app.media

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.animation.TransitionScope
import app.animation.VisibilityScope
import app.common.StateSetter
import app.library.MediaLibrary
import app.navigation.Navigator
import app.settings.SettingsPage
import app.tabs.PlayerTab
import app.widgets.SelectionPage
import kotlinx.coroutines.CoroutineScope

class PlayerPagerContent(
    private val innerPagerState: PagerState,
    private val navigator: Navigator,
    private val showExit: Boolean,
    private val controller: PlayerController,
    private val homeViewModel: HomeViewModel,
    private val pageIndex: MutableIntState,
    private val selectionText: MutableState<String>,
    private val library: MediaLibrary,
    private val tabState: MutableState<Boolean>,
    private val viewModel: PlayerViewModel,
    private val transitionScope: TransitionScope,
    private val visibilityScope: VisibilityScope,
    private val scope: CoroutineScope,
    private val overlayState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope, pagerScope: PagerScope, page: Int) {
        // The entry is cached per page number, and a page number outside PlayerTab's entries
        // throws here.
        val tab = remember(page) { PlayerTab.entries[page] }
        // Keyed on Unit, this runs once each time the page enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            PagerStartEffect(2).execute()
        }
        // Branching on ordinal ties each layout to the declaration order of PlayerTab.
        when (tab.ordinal) {
            0 -> {
                // The player tab hosts its own nested pager
                val pageContent = PlayerPageContent(
                    showExit, library, tabState, navigator, homeViewModel, controller,
                    viewModel, transitionScope, visibilityScope, scope, innerPagerState, overlayState
                )
                HorizontalPager(
                    state = innerPagerState,
                    modifier = with(columnScope) { Modifier.weight(1f) },
                    key = null
                ) { innerPage ->
                    pageContent(this, innerPage)
                }
            }
            1 -> SettingsPage(homeViewModel, controller, navigator, showExit)
            2 -> {}
            3 -> {
                // Reading the values here makes this page recompose when either state changes.
                val index = pageIndex.intValue
                val text = selectionText.value
                // Both setters are remembered without keys, so they keep the state objects
                // captured on first composition.
                val onIndexChange = remember { IntStateSetter(0, pageIndex) }
                val onTextChange = remember { StateSetter(selectionText, 3) }
                SelectionPage(index, text, onIndexChange, onTextChange)
            }
            4 -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

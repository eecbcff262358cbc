/*
 * Renders one of three pager pages chosen by index, and wires each page's callbacks to animate the
 * shared PagerState between pages 0, 1 and 2. Page 0 switches between two views through the shared
 * isExpanded flag. Page 1 stores the tapped item in selectedItem before moving to page 2. Page 2
 * only offers a way back to page 1. Page changes are launched on the caller's scope because
 * animateScrollToPage suspends and cannot run inside composition.
 */
package app.media

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.facebook.appevents.AppEventsHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pages.LibraryScreens
import app.ui.MainScreens
import settings.AppSettings

@Composable
fun PagerScope.PagerPageContent(
    pageIndex: Int,
    enabled: Boolean,
    settings: AppSettings,
    isExpanded: MutableState<Boolean>,
    navController: NavHostController,
    playerController: PlayerController,
    viewModel: PlayerViewModel2,
    libraryViewModel: LibraryViewModel,
    lazyState: LazyGridState,
    gridCells: GridCells,
    scope: CoroutineScope,
    pagerState: PagerState,
    selectedItem: MutableState<Any?>,
) {
    // Any index outside 0..2 renders nothing for that page.
    when (pageIndex) {
        0 -> {
            // Reading isExpanded.value here makes this page recompose when either page-0 callback
            // flips it, so the view swaps in place without any pager scroll.
            if (isExpanded.value) {
                AppEventsHelpers.AssistantRoute(
                    enabled,
                    settings,
                    { isExpanded.value = false },
                    navController,
                )
            } else {
                MainScreens.CountriesSection(
                    navController,
                    enabled,
                    playerController,
                    settings,
                    viewModel,
                    libraryViewModel,
                    lazyState,
                    gridCells,
                    { scope.launch { pagerState.animateScrollToPage(1) } },
                    { isExpanded.value = true },
                )
            }
        }

        1 -> {
            LibraryScreens.CountryScreen(
                libraryViewModel,
                { item ->
                    selectedItem.value = item
                    scope.launch { pagerState.animateScrollToPage(2) }
                },
                { scope.launch { pagerState.animateScrollToPage(0) } },
            )
        }

        2 -> {
            LibraryScreens.HeaderBar(
                libraryViewModel,
                { scope.launch { pagerState.animateScrollToPage(1) } },
            )
        }
    }
}

/*
 * Composes one intro page chosen by index. Page 0 is a slide pager of offers that the user cannot
 * swipe. Pages 1 to 3 are form pages, each given two callbacks built from the shared string
 * states, viewModel, scope and introPagerState. Callbacks are remembered so recomposition reuses
 * them until their keys change.
 */
package app.intro

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.actions.PageSubmitAction
import app.actions.PagerScrollAction
import app.car.report.PickerController
import app.components.ThirdIntroPage
import app.handlers.InputChangeHandler
import app.model.IntroPagesViewModel
import app.pager.IntroPager
import app.screens.SecondIntroPage
import app.slides.IntroSlide
import app.actions.StateUpdater
import app.widgets.FirstIntroPage
import kotlinx.coroutines.CoroutineScope

@Composable
fun PagerContentLambda(
    pagerState: PickerController,
    viewModel: IntroPagesViewModel,
    scope: CoroutineScope,
    introPagerState: PickerController,
    offerList: List<String>,
    offerIdList: List<String>,
    costLinkState: MutableState<String?>,
    regTitleState: MutableState<String?>,
    regTextState: MutableState<String?>,
    page: Int
) {
    when (page) {
        0 -> {
            // With user scrolling off, the slides move only through code that drives pagerState.
            IntroPager(
                pagerState,
                Modifier.fillMaxSize(),
                userScrollEnabled = false,
                pageContent = { slide ->
                    IntroSlide(slide, offerList, offerIdList)
                }
            )
        }
        1 -> {
            // There are no keys, so the first StateUpdater is kept even if a different
            // costLinkState instance is passed later.
            val onCheckClick = remember { StateUpdater(costLinkState, 12) }
            // Keyed on viewModel, scope and introPagerState, so a new action is built when any of
            // them changes. costLinkState is not a key.
            val onPrizeClick = remember(viewModel, scope, introPagerState) {
                PageSubmitAction(viewModel, costLinkState, scope, introPagerState, 3)
            }
            FirstIntroPage(viewModel, onCheckClick, onPrizeClick)
        }
        2 -> {
            // Keyed only on viewModel, although regTitleState and costLinkState are captured too,
            // so new instances of those states do not rebuild the handler.
            val onCheckClick = remember(viewModel) {
                InputChangeHandler(regTitleState, costLinkState, viewModel, 6)
            }
            val onPrizeClick = remember(scope, introPagerState) {
                PagerScrollAction(scope, introPagerState, 3)
            }
            SecondIntroPage(viewModel, onCheckClick, onPrizeClick)
        }
        3 -> {
            // Like page 1, this has no keys, so the first regTextState instance stays captured.
            val onCheckClick = remember { StateUpdater(regTextState, 13) }
            val onPrizeClick = remember(scope, introPagerState) {
                PagerScrollAction(scope, introPagerState, 4)
            }
            ThirdIntroPage(viewModel, onCheckClick, onPrizeClick)
        }
        else -> {}
    }
}

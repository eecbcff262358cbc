package app.intro

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import app.intro.model.IntroViewModel
import cyneza.CynezaState

/**
 * The intro's Next button. On the page numbered ratePage (one-based; 0 means never) it asks for a
 * rating first by raising rateShown; otherwise it moves to the next page, or leaves the intro
 * from the last one.
 */
class PrimaryButton(
    private val ratePage: Int,
    private val pagerState: PagerState,
    private val viewModel: IntroViewModel,
    private val navController: NavHostController,
    private val rateShown: MutableState<Boolean>,
    private val premium: State<CynezaState>,
) : () -> Unit {

    override fun invoke() {
        if (ratePage != 0 && pagerState.currentPage + 1 == ratePage) {
            rateShown.value = true
        } else {
            viewModel.next(pagerState, navController, premium.value.isPremium)
        }
    }
}

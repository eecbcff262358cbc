package app.common

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.intro.model.IntroViewModel

/** Closing the intro's rating dialog: the dialog goes away and the intro moves on. */
class DialogAction(
    private val pagerState: PagerState,
    private val viewModel: IntroViewModel,
    private val navController: NavHostController,
    private val dialogShown: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        dialogShown.value = false
        viewModel.next(pagerState, navController, viewModel.isPremium)
    }
}

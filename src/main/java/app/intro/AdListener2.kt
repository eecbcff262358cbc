package app.intro

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import app.intro.model.IntroViewModel

/**
 * Watches the intro while it is shown. Rating the app in the rating dialog with enough stars
 * opens the store and leaves the dialog up; when the user comes back (ON_RESUME) on the page that
 * asked for the rating (one-based ratePage), the dialog is closed and the intro moves on.
 */
class AdListener2(
    private val pagerState: PagerState,
    private val ratePage: Int,
    private val viewModel: IntroViewModel,
    private val navController: NavHostController,
    private val rateShown: MutableState<Boolean>,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME && rateShown.value && pagerState.currentPage + 1 == ratePage) {
            rateShown.value = false
            viewModel.next(pagerState, navController, viewModel.isPremium)
        }
    }
}

/*
 * Moves to a page in two steps: it records the index in the view model's page state, then scrolls
 * the picker controller to that same index.
 */
package app.media.picker

import app.media.PlayerViewModel2
import app.media.SetPageState

import concurrency.WorkScope

import pager.PagerScroller
import pager.PickerController

private suspend fun WorkScope.pagerScroll(
    viewModel: PlayerViewModel2,
    index: Int,
    carouselArtViewModel: PickerController,
) {
    viewModel.dispatch(
        SetPageState(index)
    )
    PagerScroller.scrollTo(carouselArtViewModel, index)
}

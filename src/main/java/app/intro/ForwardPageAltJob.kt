/*
 * Scrolls the controller one page forward with scrollToPageAlt rather than scrollToPage.
 */
package app.intro

import app.car.report.PickerController

suspend fun forwardPageAltJob(pagerState: PickerController) {
    val currentPage = pagerState.currentPage() + 1
    pagerState.scrollToPageAlt(currentPage)
}

/*
 * Scrolls the controller to one page before its current page.
 */
package app.intro

import app.car.report.PickerController

suspend fun backwardPageJob(pagerState: PickerController) {
    val currentPage = pagerState.currentPage() - 1
    pagerState.scrollToPage(currentPage)
}

/*
 * Scrolls the controller to one page after its current page.
 */
package app.intro

import app.car.report.PickerController

suspend fun forwardPageJob(pagerState: PickerController) {
    val currentPage = pagerState.currentPage() + 1
    pagerState.scrollToPage(currentPage)
}

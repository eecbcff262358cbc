/*
 * Scrolls the controller to one page after its current page.
 */
package app.intro

import app.car.report.PickerController

suspend fun forwardPageResetJob(pagerState: PickerController) {
    val currentPage2 = pagerState.currentPage() + 1
    pagerState.scrollToPage(currentPage2)
}

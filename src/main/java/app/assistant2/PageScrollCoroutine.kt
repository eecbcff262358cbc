/*
 * Animates a pager to the page holding a given category, found by its position in pages.
 */
package app.assistant2

import androidx.compose.foundation.pager.PagerState
import app.assistant.CategoryModel

class PageScrollCoroutine constructor(
    private val pagerState: PagerState,
    private val pages: List<*>,
    private val category: CategoryModel
) {
    suspend fun run() {
        // indexOf uses equals and returns the first match; for example, a category at position 2
        // scrolls to page 2.
        val index = pages.indexOf(category)
        pagerState.animateScrollToPage(index)
    }
}

package app.intro

import androidx.compose.foundation.pager.PagerState

/** The pager members as the intro's page and scroll steps call them. */
fun PagerState.currentPage(): Int = currentPage

val PagerState.currentIndex: Int
    get() = currentPage

suspend fun PagerState.scrollToIndex(index: Int) = scrollToPage(index)

/** The animated forms of the jump to a page. */
suspend fun PagerState.scrollToPageAlt(page: Int) = animateScrollToPage(page)

suspend fun PagerState.goToIndex(index: Int) = animateScrollToPage(index)

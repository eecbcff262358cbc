package J

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation

/* PagerState's suspend members as composer-form coroutines call them, with their continuation. */
object F_2 {
    private val scroll: suspend (PagerState, Int) -> Unit = { pager, page -> pager.scrollToPage(page) }

    /** scrollToPage(page): COROUTINE_SUSPENDED while it runs, else its result. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(pager: PagerState, page: Int, continuation: Continuation<*>): Any? =
        (scroll as (PagerState, Int, Continuation<*>) -> Any?)(pager, page, continuation)
}

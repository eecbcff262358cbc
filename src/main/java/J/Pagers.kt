package J

import androidx.compose.foundation.pager.PagerState

/* PagerState members under their shrunk names; a file using them imports them. */

/** currentPage */
fun PagerState.j(): Int = currentPage

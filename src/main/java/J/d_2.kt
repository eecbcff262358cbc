package J

/** The pager's state under its shrunk name. */
typealias d_2 = androidx.compose.foundation.pager.PagerState

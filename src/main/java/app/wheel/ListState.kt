package app.wheel

/** A wheel picker's list state, under the name the intro's wheel steps give it. */
typealias ListState = androidx.compose.foundation.lazy.LazyListState

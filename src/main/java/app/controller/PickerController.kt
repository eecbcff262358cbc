package app.controller

/** The intro's pager state, under the name the intro's scroll steps give it. */
typealias PickerController = androidx.compose.foundation.pager.PagerState

package app.car.report

/** The intro's pager state, under the name the intro's page steps give it. */
typealias PickerController = androidx.compose.foundation.pager.PagerState

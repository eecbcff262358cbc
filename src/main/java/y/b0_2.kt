package y

/** The shared-transition scope under its shrunk name (ActionDispatcher's graph, HomeDashboard). */
@OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)
typealias b0_2 = androidx.compose.animation.SharedTransitionScope

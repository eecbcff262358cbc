package animation

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope

/** The shared-transition scope that the root layout hands to the screens. */
@OptIn(ExperimentalSharedTransitionApi::class)
typealias ColumnLayout = SharedTransitionScope

/** The animated content scope a navigation destination's content gets. */
typealias ShapeDefinition = androidx.compose.animation.AnimatedContentScope

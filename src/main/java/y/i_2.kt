package y

import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection

/** The slide direction with the given value: 0 Left, 1 Right, 2 Up, 3 Down, 4 Start, 5 End. */
fun i_2(value: Int): SlideDirection = when (value) {
    0 -> SlideDirection.Left
    1 -> SlideDirection.Right
    2 -> SlideDirection.Up
    3 -> SlideDirection.Down
    4 -> SlideDirection.Start
    else -> SlideDirection.End
}

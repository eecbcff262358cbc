package app.swipe

import preferences.PreferenceKeys

class SwipeLambda(
    val mode: Int,
    val dismissDirections: Set<Any>
) : (Any?) -> Any {
    // Modes 0 and 1 report whether a swipe direction is disabled; any other mode stores the set under its key.
    override fun invoke(it: Any?): Any {
        return when (mode) {
            0 -> !dismissDirections.contains(DismissDirection.EndToStart)
            1 -> !dismissDirections.contains(DismissDirection.StartToEnd)
            else -> {
                (it as T1.b_2).d(
                    PreferenceKeys.DismissDirectionsKey,
                    dismissDirections
                )
                Unit
            }
        }
    }
}

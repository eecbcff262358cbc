/*
 * Builds an anchored swipe modifier for an item from its allowed directions. It converts
 * revealDpOffset to pixels with the current density, reads whether the layout is right-to-left,
 * and maps offsets to ItemClickAction anchors. Those anchors are passed to X_2 along with the
 * state, a remembered threshold lambda, R.L_2 built from the pixel offset and two factors, and
 * T.b.
 */
package app.swipe

import M0.r0_2

import R.T
import R.X_2
import R.f0_2

import config.ThresholdLambda

class SwipeRevealModifier(
    val directions: Set<Any>,
    val revealDistance: Float,
    val state: f0_2,
    val revealDpOffset: Float,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as a0.p_2
        composer.T(1738339771)
        val density = composer.k(r0_2.f)
        val effectOffset = revealDpOffset
        val offsetPx = (density as h1.b_2).i0(effectOffset)
        val isRtl = composer.k(r0_2.l) === h1.k.Rtl
        // Anchors: resting at 0, fully revealed at +/- revealDistance for each enabled direction
        val anchors = linkedMapOf(
            Pair(0.0f, ItemClickAction.Default)
        )
        val startToEnd = DismissDirection.StartToEnd
        val directionSet = directions
        val canSwipeStartToEnd = directionSet.contains(startToEnd)
        val distance = revealDistance
        // With revealDistance = 80 and both directions allowed, the anchors become 0 to Default,
        // 80 to FullyRevealedEnd and -80 to FullyRevealedStart.
        if (canSwipeStartToEnd) {
            anchors[distance] = ItemClickAction.FullyRevealedEnd
        }
        val endToStart = DismissDirection.EndToStart
        if (directionSet.contains(endToStart)) {
            anchors[-distance] = ItemClickAction.FullyRevealedStart
        }
        composer.T(1299383981)
        // The threshold lambda is created once per slot and then reused, since no input is
        // checked.
        var thresholdsRemembered = composer.J()
        if (thresholdsRemembered === a0.l.a) {
            thresholdsRemembered = ThresholdLambda(20)
            composer.d0(thresholdsRemembered)
        }
        val thresholds = thresholdsRemembered as (Any?, Any?) -> Any?
        composer.p(false)
        // An allowed direction gets factor 10 and a blocked one gets 20; both factors go to R.L_2
        // together with offsetPx.
        val endFactor = if (directionSet.contains(endToStart)) 10.0f else 20.0f
        val startFactor = if (directionSet.contains(startToEnd)) 10.0f else 20.0f
        val modifierCompanion = m0.l.c
        val resistance = R.L_2(offsetPx, endFactor, startFactor)
        val velocityThreshold = T.b
        val swipeModifier = m0.a_2.b(
            modifierCompanion,
            X_2(
                anchors,
                state,
                resistance,
                thresholds,
                velocityThreshold,
                true,
                null,
                isRtl
            )
        )
        composer.p(false)
        return swipeModifier
    }
}

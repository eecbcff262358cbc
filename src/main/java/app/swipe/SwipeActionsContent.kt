/*
 * Lays out the two action areas behind a swipeable item as a row with a start child and an end
 * child. Each child takes its color only when its direction is in dismissDirections, and otherwise
 * t0.u_2.h. Each one runs its swipe callback when clicked and hosts caller content in a row scope.
 * Three nodes open in order: the outer row, the start area, then the end area. The end area and
 * the outer row close together at the end.
 */
package app.swipe

import F.c0_2
import F.f0_2

import a0.P_2

import actions.ClickLambda

import androidx.compose.foundation.layout.FillElement

class SwipeActionsContent(
    val size: Float,
    val dismissDirections: Set<Any>,
    val startColor: Long,
    val onSwipeStart: () -> Unit,
    val startContent: (Any?, Any?, Any?) -> Any?,
    val endColor: Long,
    val onSwipeEnd: () -> Unit,
    val endContent: (Any?, Any?, Any?) -> Any?
) : (Any?, Any?) -> Any {
    override fun invoke(composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as a0.p_2
        // When composer.A() is true, the same low-bit test on changed used elsewhere here skips
        // the body through composer.N().
        if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
            composer.N()
        } else {
            val modifierCompanion = m0.l.c
            val rowModifier = com.bumptech.glide.c_2.t(androidx.compose.foundation.layout.c_2.c, size)
            val horizontalArrangement = F.l.b
            val verticalAlignment = m0.b_2.m
            val rowPolicy = c0_2.a(horizontalArrangement, verticalAlignment, composer, 54)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = m0.a_2.d(composer, rowModifier)
            val nodeFactory = L0.i_2.b
            // The outer row node opens here and stays open until the last composer.p(true), so
            // both areas become its children.
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.g0()
            }
            val setMeasurePolicy = L0.i_2.e
            a0.d_2.X(composer, rowPolicy, setMeasurePolicy)
            val setLocals = L0.i_2.d
            a0.d_2.X(composer, rowLocals, setLocals)
            val setKeyHash = L0.i_2.f
            if (composer.O || composer.J() != rowKeyHash) {
                y.c_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = L0.i_2.c
            a0.d_2.X(composer, rowMaterialized, setModifier)

            // Start-side action area, tinted only when StartToEnd swiping is enabled
            val halfWidth = androidx.compose.foundation.layout.c_2.b(modifierCompanion, 0.5f)
            // The end area chains this same FillElement, so both areas share one height rule.
            val fillHeight: FillElement = androidx.compose.foundation.layout.c_2.b
            val startArea = halfWidth.i(fillHeight)
            val startToEnd = DismissDirection.StartToEnd
            val directions = dismissDirections
            val startBackground: Long
            // For example, dismissDirections = {EndToStart} leaves the start area at t0.u_2.h
            // while the end area takes endColor.
            if (directions.contains(startToEnd)) {
                startBackground = startColor
            } else {
                startBackground = t0.u_2.h
            }
            val rectangleShape = t0.L_2.a
            val startBackgroundModifier = androidx.compose.foundation.a_2.b(startArea, startBackground, rectangleShape)
            composer.T(-1591048153)
            val startAction = onSwipeStart
            val startChanged = composer.f(startAction)
            var startRemembered = composer.J()
            val empty: P_2 = a0.l.a
            // The click lambda wrapping onSwipeStart is rebuilt only when onSwipeStart changes or
            // on the first pass, and is stored for reuse.
            if (startChanged || startRemembered === empty) {
                startRemembered = ClickLambda(startAction, 24)
                composer.d0(startRemembered)
            }
            val startClick = startRemembered as () -> Unit
            composer.p(false)
            val startClickable = androidx.compose.foundation.a_2.e(startBackgroundModifier, false, null, startClick, 7)
            // Unlike the outer row and the end area, the start area's row uses F.l.a as its
            // horizontal arrangement.
            val startPolicy = c0_2.a(F.l.a, verticalAlignment, composer, 54)
            val startKeyHash = composer.P
            val startLocals = composer.m()
            val startMaterialized = m0.a_2.d(composer, startClickable)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, startPolicy, setMeasurePolicy)
            a0.d_2.X(composer, startLocals, setLocals)
            if (composer.O || composer.J() != startKeyHash) {
                y.c_2.i(startKeyHash, composer, startKeyHash, setKeyHash)
            }
            a0.d_2.X(composer, startMaterialized, setModifier)
            val rowScope = f0_2.a
            // startContent runs inside the open start node and receives f0_2.a as its row scope;
            // p(true) then closes that node before the end area begins.
            startContent(rowScope, composer, 6)
            composer.p(true)

            // End-side action area, tinted only when EndToStart swiping is enabled
            val endBackgroundModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.b(modifierCompanion, 1.0f).i(fillHeight),
                if (directions.contains(DismissDirection.EndToStart)) endColor else t0.u_2.h,
                rectangleShape
            )
            // The end area repeats the start pattern with onSwipeEnd and endContent, but it takes
            // fraction 1.0f where the start area used 0.5f.
            composer.T(-1591028699)
            val endAction = onSwipeEnd
            val endChanged = composer.f(endAction)
            var endRemembered = composer.J()
            if (endChanged || endRemembered === empty) {
                endRemembered = ClickLambda(endAction, 25)
                composer.d0(endRemembered)
            }
            val endClick = endRemembered as () -> Unit
            composer.p(false)
            val endClickable = androidx.compose.foundation.a_2.e(endBackgroundModifier, false, null, endClick, 7)
            val endPolicy = c0_2.a(horizontalArrangement, verticalAlignment, composer, 54)
            val endKeyHash = composer.P
            val endLocals = composer.m()
            val endMaterialized = m0.a_2.d(composer, endClickable)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, endPolicy, setMeasurePolicy)
            a0.d_2.X(composer, endLocals, setLocals)
            if (composer.O || composer.J() != endKeyHash) {
                y.c_2.i(endKeyHash, composer, endKeyHash, setKeyHash)
            }
            a0.d_2.X(composer, endMaterialized, setModifier)
            endContent(rowScope, composer, 6)
            composer.p(true)
            // The first p(true) closes the end area and the second closes the outer row opened at
            // the top.
            composer.p(true)
        }
        return Unit
    }
}

/*
 * Draws the charge-limit editor as a column. The column holds a row of a round minus box, a Q1_2.a
 * control bounded by Cd.a_2(0.5f, 1.0f) and a round plus box, then a bordered Confirm box.
 * sliderState is shared by the minus and plus lambdas, the change lambda and the RangeTrackContent
 * track, so all of them work on one Cd.a_2 value. The change lambda also carries onLimitChange,
 * while the confirm lambda captures limitController, limitValue and limitState instead. Every node
 * repeats the same sequence of composer calls, and the composer.p(true) calls close nodes in
 * reverse of their opening.
 */
package app.actions

import R5.q0_2
import W.Q1_2
import W.Z0_2
import W.m2_2
import theme.ThemeColors
import app.theme.ThemeTypography
import app.vehicle.VehicleViewModel

/**
 * limitValue is fixed per instance and is what Confirm captures, not the current sliderState
 * value. limitState is the Boolean state the card passes from its own chargeEnabled.
 */
class ChargeLimitContent(
    val limitController: VehicleViewModel,
    val limitValue: Float,
    val limitState: a0.W_2<Boolean>,
    val sliderState: a0.W_2<Cd.a_2>,
    val onLimitChange: Z0_2,
) : Function2<a0.p_2, Int, Unit> {
    override fun invoke(composer: a0.p_2, changed: Int) {
        // Here changed is masked with 3, not 0x11. changed = 2 with a true composer.A() only calls
        // composer.N(); 0, 1 or 3 draw the content.
        if ((changed and 3) == 2 && composer.A()) {
            composer.N()
        } else {
            val modifier = m0.l.c
            val horizontalAlignment = m0.b_2.p
            // Column
            val columnPolicy = F.z_2.a(F.l.c, horizontalAlignment, composer, 48)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = m0.a_2.d(composer, modifier)
            // nodeFactory is read once and reused for the row, both round boxes and the confirm
            // box.
            val nodeFactory = L0.i_2.b
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.g0()
            }
            // The four setters L0.i_2.e, .d, .f and .c are kept in locals and passed to every
            // later a0.d_2.X or y.c_2.i call. The order is always policy, locals, key hash,
            // modifier.
            val setMeasurePolicy = L0.i_2.e
            a0.d_2.X(composer, columnPolicy, setMeasurePolicy)
            val setLocals = L0.i_2.d
            a0.d_2.X(composer, columnLocals, setLocals)
            val setKeyHash = L0.i_2.f
            // The column's key hash is applied on a composer.O pass, or when composer.J() no
            // longer equals columnKeyHash.
            if (composer.O || composer.J() != columnKeyHash) {
                y.c_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = L0.i_2.c
            a0.d_2.X(composer, columnModifier, setModifier)

            // Row with the minus button, the range slider and the plus button
            val rowModifier0 = androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 8f, 0.0f, 0.0f, 13),
                    12f,
                    0.0f,
                    2
                ),
                1.0f
            )
            val verticalAlignment = m0.b_2.m
            // The row gets F.l.f, verticalAlignment and 54, and reuses nodeFactory and the setters
            // stored for the column.
            val rowPolicy = F.c0_2.a(F.l.f, verticalAlignment, composer, 54)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = m0.a_2.d(composer, rowModifier0)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, rowPolicy, setMeasurePolicy)
            a0.d_2.X(composer, rowLocals, setLocals)
            if (composer.O || composer.J() != rowKeyHash) {
                y.c_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            a0.d_2.X(composer, rowModifier, setModifier)

            // The minus and plus boxes share buttonSize 32f, buttonColor, the L.f_2.a shape,
            // borderWidth 1f and the literal 4283321934L. The confirm box reuses borderWidth only.
            val buttonSize = 32f
            val minusSized = androidx.compose.foundation.layout.c_2.i(modifier, buttonSize)
            val buttonColor = ThemeColors.accentColor
            val buttonShape = L.f_2.a
            val minusBackground = androidx.compose.foundation.a_2.b(minusSized, buttonColor, buttonShape)
            val borderWidth = 1f
            val minusModifier = com.bumptech.glide.d_2.W(
                Bb.d_2.n(minusBackground, borderWidth, t0.L_2.d(4283321934L), buttonShape),
                buttonShape
            )
            // The minus lambda is taken from composer.J(). It is rebuilt as StateActionLambda kind
            // 5 only when sliderState reports a change or the a0.l.a marker comes back. Plus uses
            // kind 6 and the card's toggle uses kind 4.
            composer.T(1078620315)
            val rangeState = sliderState
            val decreaseChanged = composer.f(rangeState)
            var decreaseAction = composer.J()
            val empty = a0.l.a
            if (decreaseChanged || decreaseAction === empty) {
                decreaseAction = StateActionLambda(rangeState, 5)
                composer.d0(decreaseAction)
            }
            val onDecrease = decreaseAction as () -> Unit
            composer.p(false)
            val minusClickable = androidx.compose.foundation.a_2.e(minusModifier, false, null, onDecrease, 7)
            val center = m0.b_2.g
            val minusPolicy = F.s_2.e(center, false)
            val minusKeyHash = composer.P
            val minusLocals = composer.m()
            val minusBoxModifier = m0.a_2.d(composer, minusClickable)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, minusPolicy, setMeasurePolicy)
            a0.d_2.X(composer, minusLocals, setLocals)
            if (composer.O || composer.J() != minusKeyHash) {
                y.c_2.i(minusKeyHash, composer, minusKeyHash, setKeyHash)
            }
            a0.d_2.X(composer, minusBoxModifier, setModifier)
            val iconSize = 20f
            val minusIconModifier = androidx.compose.foundation.layout.c_2.i(modifier, iconSize)
            // The remove icon is built once. q0_2.e_4 is checked for null, and the 24 by 24
            // "Rounded.Remove" image is assembled from eight path nodes ending in z0.j_2.c. It is
            // then stored back, so later runs and other instances reuse the same object.
            var removeIcon = q0_2.e_4
            if (removeIcon == null) {
                val iconBuilder = z0.e_2("Rounded.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = t0.T(t0.u_2.b)
                val pathNodes = ArrayList<Any>(32)
                pathNodes.add(z0.n_2(18.0f, 13.0f))
                pathNodes.add(z0.l(6.0f))
                pathNodes.add(z0.s_2(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f))
                pathNodes.add(z0.x_2(0.45f, -1.0f, 1.0f, -1.0f))
                pathNodes.add(z0.t_2(12.0f))
                pathNodes.add(z0.s_2(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f))
                pathNodes.add(z0.x_2(-0.45f, 1.0f, -1.0f, 1.0f))
                pathNodes.add(z0.j_2.c)
                z0.e_2.a(iconBuilder, pathNodes, fill)
                removeIcon = iconBuilder.b()
                q0_2.e_4 = removeIcon
            }
            val iconTint = t0.u_2.e
            // Both icons are drawn at iconSize 20f with the t0.u_2.e tint and 1573296; the Confirm
            // label reuses this tint.
            N5.a_2.n(removeIcon, minusIconModifier, l7.c_2.o(iconTint), composer, 1573296)
            // Ends the minus box, so the next node becomes the row's second child.
            composer.p(true)

            val range = rangeState.value
            val valueRange = Cd.a_2(0.5f, 1.0f)
            val sliderModifier = F.f0_2.a(androidx.compose.foundation.layout.a_2.n(modifier, 10f, 0.0f, 2), 1.0f)
            composer.T(1078638113)
            // The change lambda is rebuilt when sliderState or onLimitChange reports a change.
            // RangeChangeLambda gets 0, the Z0_2 handler and sliderState, in that order.
            val rangeChanged = composer.f(rangeState)
            val hostState = onLimitChange
            val changeChanged = rangeChanged or composer.h(hostState)
            var changeAction = composer.J()
            if (changeChanged || changeAction === empty) {
                changeAction = RangeChangeLambda(0, hostState, rangeState)
                composer.d0(changeAction)
            }
            val onRangeChange = changeAction as (Cd.a_2) -> Unit
            composer.p(false)
            // Q1_2.a receives the current range, the change lambda, a modifier built with 10f and
            // F.f0_2.a(…, 1.0f), and the 0.5f to 1.0f Cd.a_2. It also gets the shared
            // ChargeLimitSingletons thumbs, a RangeTrackContent body under key 1515050351 holding
            // sliderState, and 805306368 and 54 as its last two arguments.
            Q1_2.a(
                range,
                onRangeChange,
                sliderModifier,
                false,
                valueRange,
                null,
                null,
                null,
                null,
                ChargeLimitSingletons.startThumb,
                ChargeLimitSingletons.endThumb,
                i0.c_2.c(1515050351, composer, RangeTrackContent(rangeState, 0)),
                0,
                composer,
                805306368,
                54
            )

            // Repeats the minus box chain inline with the same buttonSize, buttonColor,
            // borderWidth, 4283321934L and buttonShape, so both boxes must be edited together to
            // stay alike.
            val plusModifier = com.bumptech.glide.d_2.W(
                Bb.d_2.n(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.i(modifier, buttonSize),
                        buttonColor,
                        buttonShape
                    ),
                    borderWidth,
                    t0.L_2.d(4283321934L),
                    buttonShape
                ),
                buttonShape
            )
            // The plus lambda is StateActionLambda kind 6, rebuilt only when sliderState reports a
            // change or the marker is returned.
            composer.T(1078714459)
            val increaseChanged = composer.f(rangeState)
            var increaseAction = composer.J()
            if (increaseChanged || increaseAction === empty) {
                increaseAction = StateActionLambda(rangeState, 6)
                composer.d0(increaseAction)
            }
            val onIncrease = increaseAction as () -> Unit
            composer.p(false)
            val plusClickable = androidx.compose.foundation.a_2.e(plusModifier, false, null, onIncrease, 7)
            val plusPolicy = F.s_2.e(center, false)
            val plusKeyHash = composer.P
            val plusLocals = composer.m()
            val plusBoxModifier = m0.a_2.d(composer, plusClickable)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, plusPolicy, setMeasurePolicy)
            a0.d_2.X(composer, plusLocals, setLocals)
            if (composer.O || composer.J() != plusKeyHash) {
                y.c_2.i(plusKeyHash, composer, plusKeyHash, setKeyHash)
            }
            a0.d_2.X(composer, plusBoxModifier, setModifier)
            val plusIconModifier = androidx.compose.foundation.layout.c_2.i(modifier, iconSize)
            // The add icon uses the same build-once null check on D0.c_2.a_5, but through a Jb.e_2
            // builder. Four z0.x_2 nodes are added straight to pathBuilder.a between builder
            // calls, and that same list is what z0.e_2.a receives.
            var addIcon = D0.c_2.a_5
            if (addIcon == null) {
                val iconBuilder = z0.e_2("Rounded.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = t0.T(t0.u_2.b)
                val pathBuilder = Jb.e_2(2)
                pathBuilder.h(18.0f, 13.0f)
                pathBuilder.e(-5.0f)
                pathBuilder.j(5.0f)
                pathBuilder.b(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                val pathNodes = pathBuilder.a
                pathNodes.add(z0.x_2(-1.0f, -0.45f, -1.0f, -1.0f))
                pathBuilder.j(-5.0f)
                pathBuilder.d(6.0f)
                pathBuilder.b(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                pathNodes.add(z0.x_2(0.45f, -1.0f, 1.0f, -1.0f))
                pathBuilder.e(5.0f)
                pathBuilder.i(6.0f)
                pathBuilder.b(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                pathNodes.add(z0.x_2(1.0f, 0.45f, 1.0f, 1.0f))
                pathBuilder.j(5.0f)
                pathBuilder.e(5.0f)
                pathBuilder.b(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                pathNodes.add(z0.x_2(-0.45f, 1.0f, -1.0f, 1.0f))
                pathBuilder.a()
                z0.e_2.a(iconBuilder, pathNodes, fill)
                addIcon = iconBuilder.b()
                D0.c_2.a_5 = addIcon
            }
            N5.a_2.n(addIcon, plusIconModifier, l7.c_2.o(iconTint), composer, 1573296)
            // The first composer.p(true) ends the plus box and the second ends the row, so the
            // Confirm box below becomes a child of the column.
            composer.p(true)
            composer.p(true)

            // Confirm button
            val confirmSized = androidx.compose.foundation.layout.c_2.p(
                androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 24f, 0.0f, 16f, 5)
            )
            // The confirm box applies only a Bb.d_2.n border with borderWidth, 4282554879L and a
            // 50f L.f_2.b corner. There is no a_2.b fill call, unlike the round boxes.
            val confirmBorderColor = t0.L_2.d(4282554879L)
            val confirmCorner = 50f
            val confirmModifier = com.bumptech.glide.d_2.W(
                Bb.d_2.n(confirmSized, borderWidth, confirmBorderColor, L.f_2.b(confirmCorner)),
                L.f_2.b(confirmCorner)
            )
            composer.T(-1563764956)
            // The confirm lambda is rebuilt when limitController, limitValue (checked with
            // composer.c) or limitState reports a change. The float it captures is limitValue as
            // given to this instance, not sliderState.
            val controller = this.limitController
            val controllerChanged = composer.h(controller)
            val limit = limitValue
            val limitChanged = controllerChanged or composer.c(limit)
            val expandedState = limitState
            val confirmChanged = limitChanged or composer.f(expandedState)
            var confirmAction = composer.J()
            if (confirmChanged || confirmAction === empty) {
                confirmAction = ConfirmLimitLambda(controller, limit, expandedState)
                composer.d0(confirmAction)
            }
            val onConfirm = confirmAction as () -> Unit
            composer.p(false)
            // layout.a_2.m with 30f and 7f wraps this clickable, where the card's buttons use
            // a_2.n with 0f, 7f and 1.
            val confirmClickable = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.e(confirmModifier, false, null, onConfirm, 7),
                30f,
                7f
            )
            val confirmPolicy = F.s_2.e(center, false)
            val confirmKeyHash = composer.P
            val confirmLocals = composer.m()
            val confirmBoxModifier = m0.a_2.d(composer, confirmClickable)
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, confirmPolicy, setMeasurePolicy)
            a0.d_2.X(composer, confirmLocals, setLocals)
            if (composer.O || composer.J() != confirmKeyHash) {
                y.c_2.i(confirmKeyHash, composer, confirmKeyHash, setKeyHash)
            }
            a0.d_2.X(composer, confirmBoxModifier, setModifier)
            m2_2.b(
                "Confirm",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                U0.K_2.a(ThemeTypography.textStyle, iconTint, 0L, null, null, 0L, null, 0L, null, null, 16777214),
                composer,
                6,
                0,
                65534
            )
            // These end the confirm box and then the column. Every composer.T key opened in this
            // method was already closed by its composer.p(false).
            composer.p(true)
            composer.p(true)
        }
    }
}

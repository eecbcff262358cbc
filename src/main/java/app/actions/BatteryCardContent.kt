/*
 * Draws the charge part of a battery card from shared state objects. invoke first hands
 * com.facebook.appevents.i_2.f three things: the current chargeEnabled value, a title built from
 * chargeLimit and a toggle lambda, plus a ChargeLimitContent body. It then draws one full-width
 * box button. The button is chosen from chargeStatus.value on every run: CHARGING gives the Stop
 * Charging box with ChargeActionLambda kind 2, and any other status gives Start Charging with kind
 * 3. Click lambdas are kept between runs and rebuilt only when a captured input reports a change.
 */
package app.actions

import W.Z0_2
import W.m2_2
import theme.ThemeColors
import app.theme.ThemeTypography
import app.vehicle.VehicleViewModel
import key.connect.car.remote.core.data.response.ChargeStatusType
import key.connect.car.remote.core.domain.entity.PelteLixEntity

/**
 * vehicle, viewModel, limitController, onStartCharge and chargeStatus are all captured by the
 * button lambda. chargeEnabled is handed to ChargeLimitContent as its limitState, so the value
 * given to i_2.f as expanded and the confirm lambda share one state object. This class's own
 * limitState becomes that class's sliderState.
 */
class BatteryCardContent(
    val chargeLimit: Float,
    val chargeEnabled: a0.W_2<Boolean>,
    val vehicle: PelteLixEntity,
    val viewModel: s3.z_2,
    val chargeStatus: a0.W_2<ChargeStatusType>,
    val limitController: VehicleViewModel,
    val onStartCharge: (Any?) -> Unit,
    val limitState: a0.W_2<Cd.a_2>,
    val onLimitConfirm: Z0_2,
) : Function3<F.C_2, a0.p_2, Int, Unit> {
    override fun invoke(scope: F.C_2, composer: a0.p_2, changed: Int) {
        // With changed = 16 the mask 0x11 keeps 16, so if composer.A() is true only composer.N()
        // runs and nothing is drawn. changed = 0 or 17 fails the test and the whole card is drawn.
        if ((changed and 0x11) == 16 && composer.A()) {
            composer.N()
        } else {
            val expandedState = this.chargeEnabled
            val expanded = expandedState.value
            // The title is chargeLimit passed through yd.a_2.L, with "Charge Limit: " and "%"
            // given to R5.B2_2.d. chargeLimit is a val, so the title only changes with a new
            // BatteryCardContent.
            val title = R5.B2_2.d(yd.a_2.L(this.chargeLimit), "Charge Limit: ", "%")
            // composer.T(1468620423) and the composer.p(false) below bracket the toggle lookup.
            // The value from composer.J() is replaced by a new StateActionLambda kind 4 only when
            // chargeEnabled reports a change or J() returns the a0.l.a marker.
            composer.T(1468620423)
            val expandedChanged = composer.f(expandedState)
            var toggleAction = composer.J()
            val empty = a0.l.a
            if (expandedChanged || toggleAction === empty) {
                toggleAction = StateActionLambda(expandedState, 4)
                composer.d0(toggleAction)
            }
            val onToggle = toggleAction as () -> Unit
            composer.p(false)
            // The fifth argument wraps a fresh ChargeLimitContent under key 1140920461 through
            // i0.c_2.c, passing chargeLimit, limitState and onLimitConfirm on to it.
            com.facebook.appevents.i_2.f(
                null,
                expanded,
                title,
                onToggle,
                i0.c_2.c(
                    1140920461,
                    composer,
                    ChargeLimitContent(limitController, chargeLimit, chargeEnabled, limitState, onLimitConfirm)
                ),
                composer,
                24576
            )
            // status is read once per run, and center and modifier are shared by both button
            // layouts below.
            val statusState = chargeStatus
            val status = statusState.value
            val charging = ChargeStatusType.CHARGING
            val center = m0.b_2.g
            val modifier = m0.l.c
            val onStatusChange = onStartCharge
            val navController = this.viewModel
            val entity = this.vehicle
            // Only ChargeStatusType.CHARGING selects the stop button; every other enum value falls
            // to the start button.
            if (status == charging) {
                // Each branch opens under its own key, -1712151029 here and -1710959947 in the
                // other. Each ends with composer.p(true) for its box, then composer.p(false) for
                // that key.
                composer.T(-1712151029)
                val buttonSized = androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 8f, 0.0f, 0.0f, 13),
                    1.0f
                )
                // The stop box fills with t0.u_2.h, uses a 50f corner through L.f_2.b, and adds a
                // Bb.d_2.n step with width 1f and the literal 4291580224L, the same literal the
                // label text uses. The start box leaves that step out.
                val buttonColor = t0.u_2.h
                val buttonCorner = 50f
                val buttonModifier = com.bumptech.glide.d_2.W(
                    Bb.d_2.n(
                        androidx.compose.foundation.a_2.b(buttonSized, buttonColor, L.f_2.b(buttonCorner)),
                        1f,
                        t0.L_2.d(4291580224L),
                        L.f_2.b(buttonCorner)
                    ),
                    L.f_2.b(buttonCorner)
                )
                composer.T(1468800776)
                // Boolean or evaluates every operand, so each composer.h and composer.f call runs
                // every time. A true from any one of the five rebuilds the lambda.
                val actionChanged = composer.h(entity) or composer.h(navController) or composer.f(statusState) or
                    composer.h(limitController) or composer.f(onStatusChange)
                var stopAction = composer.J()
                if (actionChanged || stopAction === empty) {
                    // Kind 2 is the only difference from the start branch's ChargeActionLambda;
                    // the captured arguments are identical.
                    stopAction = ChargeActionLambda(this.vehicle, this.viewModel, limitController, onStartCharge, statusState, 2)
                    composer.d0(stopAction)
                }
                val onStop = stopAction as () -> Unit
                composer.p(false)
                val buttonClickable = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.e(buttonModifier, false, null, onStop, 7),
                    0.0f,
                    7f,
                    1
                )
                // The box node sequence runs in this order. composer.P and composer.m() are read
                // before composer.X(). composer.l(nodeFactory) runs when composer.O is true,
                // otherwise composer.g0(). Then policy, locals, key hash and modifier are applied
                // through a0.d_2.X and y.c_2.i, and only then is the label added.
                val boxPolicy = F.s_2.e(center, false)
                val keyHash = composer.P
                val locals = composer.m()
                val boxModifier = m0.a_2.d(composer, buttonClickable)
                val nodeFactory = L0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, boxPolicy, L0.i_2.e)
                a0.d_2.X(composer, locals, L0.i_2.d)
                val setKeyHash = L0.i_2.f
                // The key hash is applied on a composer.O pass, or when composer.J() no longer
                // equals keyHash.
                if (composer.O || composer.J() != keyHash) {
                    y.c_2.i(keyHash, composer, keyHash, setKeyHash)
                }
                a0.d_2.X(composer, boxModifier, L0.i_2.c)
                // The label style is ThemeTypography.textStyle passed through U0.K_2.a with
                // 4291580224L, so it matches the border literal above only while both stay equal.
                m2_2.b(
                    "Stop Charging",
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
                    2,
                    false,
                    1,
                    0,
                    null,
                    U0.K_2.a(ThemeTypography.textStyle, t0.L_2.d(4291580224L), 0L, null, null, 0L, null, 0L, null, null, 16777214),
                    composer,
                    6,
                    3120,
                    55294
                )
                // The box opened by composer.X() is closed with p(true) before the key is closed
                // with p(false); keep this order to match the openings.
                composer.p(true)
                composer.p(false)
            } else {
                composer.T(-1710959947)
                val buttonSized = androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 8f, 0.0f, 0.0f, 13),
                    1.0f
                )
                // The start box has a ThemeColors.buttonBackground fill with the same 50f corner
                // and no Bb.d_2.n border step.
                val buttonColor = ThemeColors.buttonBackground
                val buttonCorner = 50f
                val buttonModifier = com.bumptech.glide.d_2.W(
                    androidx.compose.foundation.a_2.b(buttonSized, buttonColor, L.f_2.b(buttonCorner)),
                    L.f_2.b(buttonCorner)
                )
                composer.T(1468836546)
                val actionChanged = composer.h(entity) or composer.h(navController) or composer.f(statusState) or
                    composer.h(limitController) or composer.f(onStatusChange)
                var startAction = composer.J()
                if (actionChanged || startAction === empty) {
                    // Kind 3 is built with the same captured values and the same five change
                    // checks as the stop branch.
                    startAction = ChargeActionLambda(this.vehicle, this.viewModel, limitController, onStartCharge, statusState, 3)
                    composer.d0(startAction)
                }
                val onStart = startAction as () -> Unit
                composer.p(false)
                val buttonClickable = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.e(buttonModifier, false, null, onStart, 7),
                    0.0f,
                    7f,
                    1
                )
                val boxPolicy = F.s_2.e(center, false)
                val keyHash = composer.P
                val locals = composer.m()
                val boxModifier = m0.a_2.d(composer, buttonClickable)
                val nodeFactory = L0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, boxPolicy, L0.i_2.e)
                a0.d_2.X(composer, locals, L0.i_2.d)
                val setKeyHash = L0.i_2.f
                if (composer.O || composer.J() != keyHash) {
                    y.c_2.i(keyHash, composer, keyHash, setKeyHash)
                }
                a0.d_2.X(composer, boxModifier, L0.i_2.c)
                // The label colour is t0.u_2.e. This call also passes f1.i_2(3) and ends with
                // 54782, where the stop label passes null and 55294.
                val textStyle = U0.K_2.a(ThemeTypography.textStyle, t0.u_2.e, 0L, null, null, 0L, null, 0L, null, null, 16777214)
                m2_2.b(
                    "Start Charging",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    f1.i_2(3),
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    textStyle,
                    composer,
                    6,
                    3120,
                    54782
                )
                // These close the box and then the -1710959947 key, mirroring the stop branch.
                composer.p(true)
                composer.p(false)
            }
        }
    }
}

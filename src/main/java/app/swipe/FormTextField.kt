/*
 * Composes a list item that can be swiped to reveal actions, with click handling and an overlay
 * around it. When enabled, the swipe state drives an offset, SwipeRevealModifier supplies the
 * anchors, and a semantics lambda carries the two labels and their actions; when disabled, none of
 * these apply. Whether onClick is set and whether rippleEnabled is true decide the click modifier.
 * A layout node then hosts leadingIcon, and an overlay composed after it draws content from
 * valueState.
 */
package app.swipe

import A.k0_2

import R.f0_2

import a0.P_2
import a0.W_2

import app.actions2.ContentLambda

import app.actions.MultiActionLambda
import app.actions.PlanScreenContent
import screens.StateContentLambda

class FormTextField(
    val modifier: m0.o_2,
    val enabled: Boolean,
    val state: f0_2,
    val revealDistance: Float,
    val revealFraction: Float,
    val dismissDirections: Set<Any>,
    val label: String,
    val onFocusGained: () -> Unit,
    val placeholder: String,
    val onFocusLost: () -> Unit,
    val onClick: (() -> Unit)?,
    val rippleEnabled: Boolean,
    val onLongClick: () -> Unit,
    val leadingIcon: i0.b_2,
    val inputState: L.e_2,
    val valueState: W_2<*>,
) : (Any?, Any?) -> Any {
    override fun invoke(composerArg: Any?, changed: Any?): Any {
        val composer = composerArg as a0.p_2
        // The body is skipped through composer.N() when the low two bits of changed equal 2 and
        // composer.A() is true; for example, changed = 6 gives 6 and 3 = 2.
        if (((changed as Number).toInt() and 3) == 2 && composer.A()) {
            composer.N()
        } else {
            composer.T(-1127940649)
            val empty: P_2 = a0.l.a
            val swipeState = state
            val modifierCompanion = m0.l.c
            val swipeModifier: m0.o_2
            if (enabled) {
                composer.T(-1127940079)
                val stateChanged = composer.f(swipeState)
                var offsetRemembered = composer.J()
                // The offset lambda from PlanScreenContent is rebuilt only when swipeState differs
                // from the recorded value or the slot still holds the empty marker, so later
                // passes reuse the stored lambda.
                if (stateChanged || offsetRemembered === empty) {
                    offsetRemembered = PlanScreenContent(swipeState, 14)
                    composer.d0(offsetRemembered)
                }
                val offsetLambda = offsetRemembered as (Any?) -> Any?
                composer.p(false)
                val offsetModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, offsetLambda)
                val fraction = revealFraction
                val directions = dismissDirections
                val distance = revealDistance
                // revealFraction fills SwipeRevealModifier's revealDpOffset, which is converted to
                // pixels, while revealDistance sets where the anchors sit.
                val revealModifier = m0.a_2.b(
                    offsetModifier,
                    SwipeRevealModifier(directions, distance, swipeState, fraction)
                )
                composer.T(-1127922087)
                val firstLabel = label
                val firstLabelChanged = composer.f(firstLabel)
                val firstAction = onFocusGained
                val firstChanged = firstLabelChanged or composer.f(firstAction)
                val secondLabel = placeholder
                val secondLabelChanged = firstChanged or composer.f(secondLabel)
                val secondAction = onFocusLost
                // Kotlin's or evaluates both sides, so composer.f runs on all four inputs every
                // pass and the semantics lambda is rebuilt if any one of them changed.
                val anyChanged = secondLabelChanged or composer.f(secondAction)
                var semanticsRemembered = composer.J()
                if (anyChanged || semanticsRemembered === empty) {
                    semanticsRemembered = ContentLambda(
                        firstLabel,
                        secondLabel,
                        firstAction,
                        secondAction,
                        11
                    )
                    composer.d0(semanticsRemembered)
                }
                val semanticsProperties = semanticsRemembered as (Any?) -> Any?
                composer.p(false)
                swipeModifier = S0.l.a(revealModifier, false, semanticsProperties)
            } else {
                // When disabled, no offset, anchors or semantics are attached; the bare modifier
                // companion stands in so the chain below stays the same shape.
                swipeModifier = modifierCompanion
            }
            composer.p(false)
            // The caller's modifier comes first in the chain, ahead of the swipe modifiers and
            // then the click modifier.
            val combinedModifier = modifier.i(swipeModifier)
            val clickAction = onClick
            val ripple = rippleEnabled
            val clickModifier: m0.o_2
            // Four cases: onClick without ripple gets a plain click with no interaction source;
            // ripple without onClick uses onLongClick as the handler; both set use
            // MultiActionLambda over state, onLongClick and onClick; neither adds any click
            // handling.
            if (clickAction != null && !ripple) {
                composer.T(-604726266)
                composer.p(false)
                clickModifier = androidx.compose.foundation.a_2.e(
                    modifierCompanion,
                    false,
                    null,
                    clickAction,
                    7
                )
            } else if (clickAction == null && ripple) {
                composer.T(-604499904)
                composer.T(-1127867519)
                // The interaction source is created once per slot and kept across passes, since
                // only the empty marker is checked.
                var sourceRemembered = composer.J()
                if (sourceRemembered === empty) {
                    sourceRemembered = E.l()
                    composer.d0(sourceRemembered)
                }
                val interactionSource = sourceRemembered as E.l
                composer.p(false)
                clickModifier = androidx.compose.foundation.a_2.d(
                    modifierCompanion,
                    interactionSource,
                    null,
                    false,
                    onLongClick,
                    28
                )
                composer.p(false)
            } else if (clickAction != null && ripple) {
                composer.T(-603970579)
                composer.T(-1127834231)
                // The indication is shown only while the item rests in its default position
                val indication: k0_2? = if (swipeState.d() == ItemClickAction.Default) {
                    composer.k(androidx.compose.foundation.d_2.a) as k0_2
                } else {
                    null
                }
                // The same empty-marker check follows, so a new E.l is made only when the slot
                // value read here is empty.
                var sourceRemembered = com.ironsource.adapters.ironsource.a_2.g(-1127830015, composer, false)
                if (sourceRemembered === empty) {
                    sourceRemembered = E.l()
                    composer.d0(sourceRemembered)
                }
                val interactionSource = sourceRemembered as E.l
                composer.p(false)
                composer.T(-1127852154)
                val stateChanged = composer.f(swipeState)
                val longClick = onLongClick
                val anyChanged = stateChanged or composer.f(longClick) or composer.f(clickAction)
                var clickRemembered = composer.J()
                // The combined click is rebuilt when swipeState, onLongClick or onClick changes,
                // so the stored lambda follows the current state and handlers.
                if (anyChanged || clickRemembered === empty) {
                    clickRemembered = MultiActionLambda(swipeState, longClick, clickAction, 11)
                    composer.d0(clickRemembered)
                }
                val combinedClick = clickRemembered as () -> Unit
                composer.p(false)
                clickModifier = androidx.compose.foundation.a_2.d(
                    modifierCompanion,
                    interactionSource,
                    indication,
                    false,
                    combinedClick,
                    28
                )
                composer.p(false)
            } else {
                composer.T(-1127826814)
                composer.p(false)
                clickModifier = modifierCompanion
            }
            val contentModifier = combinedModifier.i(clickModifier)
            val boxPolicy = F.s_2.e(m0.b_2.c, false)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = m0.a_2.d(composer, contentModifier)
            val nodeFactory = L0.i_2.b
            composer.X()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.g0()
            }
            // The measure policy, locals and materialized modifier are each written through
            // a0.d_2.X with their L0.i_2 setter; the key hash is written only on a composer.O pass
            // or when the stored value differs from keyHash.
            a0.d_2.X(composer, boxPolicy, L0.i_2.e)
            a0.d_2.X(composer, locals, L0.i_2.d)
            val setKeyHash = L0.i_2.f
            if (composer.O || composer.J() != keyHash) {
                y.c_2.i(keyHash, composer, keyHash, setKeyHash)
            }
            a0.d_2.X(composer, materialized, L0.i_2.c)
            // leadingIcon runs inside the open node with inputState, so its output becomes that
            // node's content; p(true) then closes the node.
            leadingIcon.invoke(inputState, composer, 0)
            composer.p(true)
            // The overlay is composed after the node closes, as its sibling, with content built
            // from valueState through StateContentLambda.
            val overlayModifier = androidx.compose.foundation.layout.b_2.a.b(modifierCompanion)
            val stateHolder = valueState
            F.c_2.a(
                overlayModifier,
                null,
                false,
                i0.c_2.c(
                    -1112445508,
                    composer,
                    StateContentLambda(stateHolder, 7)
                ),
                composer,
                3072,
                6
            )
        }
        return Unit
    }
}

/*
 * Composable content that takes the inner padding and builds one of four bodies, picked by the
 * kind fixed in the constructor. Each constructor stores its arguments into the same fields in a
 * different order, and invoke casts them back per kind, so what a field means depends on kind.
 * Each body first checks the changed flags to choose between composer.N() and composing. It then
 * builds callback and content objects, reusing the ones composer.J() returns unless their inputs
 * changed.
 */
package connect.ui

import android.content.Context
import common.IndexedAction
import common.ModelStateAction
import common.StateAction
import common.StateContent
import common.StateListContent
import app.actions2.ContextAction
import lists.ContextListContent
import panels.PanelContent
import screen.ScreenModel

/**
 * Content lambda that receives the inner padding; [kind] selects which of the four bodies
 * [invoke] composes.
 */
class ContentLambda : Function3<F.X_2, a0.p_2, Int, Unit> {
    /**
     * Set only by the constructors to 0, 1, 2 or 3; invoke handles any value other than 0, 1 or 2
     * in its else branch as kind 3.
     */
    private val kind: Int
    /**
     * source, extra and other hold different types per kind. The casts in invoke must match the
     * constructor that set kind, or a ClassCastException is thrown.
     */
    private val source: Any
    private val state: a0.W_2
    private val extra: Any
    private val other: Any

    /**
     * Kind 0: source is the ScreenModel and state is the Boolean passed on as isRefreshing. extra
     * is the Y.s_2 given to Y.h_2.a, and other is the state wrapped by StateContent.
     */
    constructor(source: ScreenModel, state: a0.W_2, extra: Y.s_2, other: a0.W_2) {
        kind = 0
        this.source = source
        this.state = state
        this.extra = extra
        this.other = other
    }

    /**
     * Kind 1: the Context goes to extra and the s3.z_2 to source; both are used to build
     * ContextListContent.
     */
    constructor(state: a0.W_2, other: a0.W_2, extra: Context, source: s3.z_2) {
        kind = 1
        this.source = source
        this.extra = extra
        this.state = state
        this.other = other
    }

    /**
     * Kind 3, handled by invoke's else branch: source is the Context for the click action, other
     * is the G.C_2 list argument, and extra is the a0.P0_2 given to StateListContent.
     */
    constructor(source: Context, other: G.C_2, state: a0.W_2, extra: a0.P0_2) {
        kind = 3
        this.source = source
        this.other = other
        this.state = state
        this.extra = extra
    }

    /**
     * Kind 2: source is the inner i0.b_2 content, state holds an optional title and message Pair,
     * other is the Boolean that shows the panel, and extra is the state given to PanelContent.
     */
    constructor(source: i0.b_2, state: a0.W_2, other: a0.W_2, extra: a0.W_2) {
        kind = 2
        this.source = source
        this.state = state
        this.other = other
        this.extra = extra
    }

    override fun invoke(padding: F.X_2, composer: a0.p_2, changed: Int) {
        when (kind) {
            0 -> {
                // Flags example: changed 0 with composer.f(padding) false gives 2, and 2 and 0x13
                // is 2, so the body runs. Changed 18 stays 18 because 18 and 6 is 2, and then only
                // composer.A() decides whether composer.N() replaces the body.
                if (((if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.A()
                ) {
                    composer.N()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.k(m0.l.c, padding)
                    val refreshing = state
                    val isRefreshing = refreshing.value as Boolean
                    composer.T(-453637346)
                    val model = source as ScreenModel
                    // The refresh action is rebuilt when composer.h(model) or
                    // composer.f(refreshing) returns true, or when composer.J() yields the a0.l.a
                    // sentinel; otherwise the stored object is reused.
                    val invalid = composer.h(model) or composer.f(refreshing)
                    var onRefresh = composer.J()
                    if (invalid || onRefresh === a0.l.a) {
                        onRefresh = ModelStateAction(10, model, refreshing)
                        composer.d0(onRefresh)
                    }
                    val refreshAction = onRefresh as () -> Unit
                    // Closes the group opened by composer.T above. Each T call in this class is
                    // matched by one p(false) on every path through it.
                    composer.p(false)
                    val content = i0.c_2.c(1001380083, composer, StateContent(other as a0.W_2, 4))
                    Y.h_2.a(isRefreshing, refreshAction, modifier, extra as Y.s_2, null, null, content, composer, 1572864)
                }
            }
            1 -> {
                if (((if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.A()
                ) {
                    composer.N()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.k(m0.l.c, padding), 16f, 0f, 2,
                    )
                    composer.T(-1286034453)
                    val navigation = source as s3.z_2
                    val changedNavigation = composer.h(navigation)
                    val context = extra as Context
                    val changedContext = changedNavigation or composer.h(context)
                    val trackedState = state
                    // The non-short-circuit or runs every composer check, so navigation, context
                    // and trackedState are all checked before deciding whether to rebuild the list
                    // content.
                    val invalid = changedContext or composer.f(trackedState)
                    var items = composer.J()
                    if (invalid || items === a0.l.a) {
                        items = ContextListContent(trackedState, other as a0.W_2, context, navigation)
                        composer.d0(items)
                    }
                    val listContent = items as (Any?) -> Unit
                    composer.p(false)
                    u6.e0_2.q(modifier, null, null, false, null, null, null, false, listContent, composer, 0, 254)
                }
            }
            2 -> {
                // Unlike the other kinds, kind 2 keeps the merged flags in a variable because
                // their low bits are forwarded to source.
                var flags = changed
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.f(padding)) 4 else 2)
                }
                if ((flags and 0x13) == 18 && composer.A()) {
                    composer.N()
                } else {
                    (source as i0.b_2).invoke(padding, composer, flags and 0xe)
                    composer.T(66471354)
                    val messageState = state
                    val empty = a0.l.a
                    // A non-null value must be a Pair whose first and second are Strings; any
                    // other type fails the casts below.
                    if (messageState.value != null) {
                        val title = (messageState.value!! as Pair<*, *>).first as String
                        val message = (messageState.value!! as Pair<*, *>).second as String
                        composer.T(66476923)
                        var onDismiss = composer.J()
                        // The dismiss action captures messageState but is built only when the
                        // sentinel is returned, never because messageState changed.
                        if (onDismiss === empty) {
                            onDismiss = StateAction(messageState, 24)
                            composer.d0(onDismiss)
                        }
                        val dismissAction = onDismiss as () -> Unit
                        composer.p(false)
                        b7.c_2.b(title, message, dismissAction, composer, 384)
                    }
                    composer.p(false)
                    // The panel shows only while other's value is true. Its IndexedAction(25)
                    // captures no state, so, like the message dismiss action, it is built only on
                    // the sentinel.
                    if ((other as a0.W_2).value as Boolean) {
                        val properties = l1.o_2(3)
                        composer.T(66484762)
                        var onDismiss = composer.J()
                        if (onDismiss === empty) {
                            onDismiss = IndexedAction(25)
                            composer.d0(onDismiss)
                        }
                        val dismissAction = onDismiss as () -> Unit
                        composer.p(false)
                        com.bumptech.glide.c_2.g(
                            dismissAction,
                            properties,
                            i0.c_2.c(-358410346, composer, PanelContent(extra as a0.W_2, 6)),
                            composer,
                            438,
                            0,
                        )
                    }
                }
            }
            else -> {
                if (((if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed) and 0x13) == 18 &&
                    composer.A()
                ) {
                    composer.N()
                } else {
                    val base = m0.l.c
                    composer.T(1680617620)
                    val context = source as Context
                    val changedContext = composer.h(context)
                    var onClick = composer.J()
                    val empty = a0.l.a
                    // The click action is rebuilt when composer.h(context) returns true or the
                    // sentinel is returned.
                    if (changedContext || onClick === empty) {
                        onClick = ContextAction(context, 22)
                        composer.d0(onClick)
                    }
                    val clickAction = onClick as () -> Unit
                    composer.p(false)
                    val modifier = com.facebook.appevents.i_2.m(base, clickAction, composer, 6)
                    val measurePolicy = F.z_2.a(F.l.c, m0.b_2.o, composer, 0)
                    // The key hash, local map and materialized modifier are read before
                    // composer.X(). They are then written through a0.d_2.X with the L0.i_2 entries
                    // e, d and c, and the hash with f.
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = m0.a_2.d(composer, modifier)
                    val factory = L0.i_2.b
                    composer.X()
                    // composer.O selects between passing factory to composer.l and calling
                    // composer.g0().
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    a0.d_2.X(composer, measurePolicy, L0.i_2.e)
                    a0.d_2.X(composer, localMap, L0.i_2.d)
                    val setHash = L0.i_2.f
                    if (composer.O || composer.J() != compositeKeyHash) {
                        y.c_2.i(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    a0.d_2.X(composer, materialized, L0.i_2.c)
                    // The list modifier starts again from base, not from the clickable modifier,
                    // so the padding applies only to the list.
                    val listModifier = androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.a_2.k(base, padding), 0f, 0f, 0f, 12f, 7,
                    ).i(androidx.compose.foundation.layout.c_2.c)
                    val arrangement = F.l.d
                    composer.T(1440541183)
                    val selection = state
                    val changedSelection = composer.f(selection)
                    var items = composer.J()
                    // StateListContent is rebuilt only when selection changed; a new extra alone
                    // does not rebuild it.
                    if (changedSelection || items === empty) {
                        items = StateListContent(22, extra as a0.P0_2, selection)
                        composer.d0(items)
                    }
                    val listContent = items as (Any?) -> Unit
                    composer.p(false)
                    u6.e0_2.q(
                        listModifier, other as G.C_2, null, false, arrangement, null, null, false,
                        listContent, composer, 24576, 236,
                    )
                    // The only p(true) in the class, reached after u6.e0_2.q and the composer.X()
                    // sequence above.
                    composer.p(true)
                }
            }
        }
    }
}

/*
 * Composable content for two variants of a selection screen, chosen by caseIndex (0, or any other
 * value). Each variant emits a column holding a top bar bound to navigator, a title, a selector
 * over items and a grid of itemsState's current list. Picks in the selector go through
 * SelectItemLambda on itemsState, and GridItemLambda builds the grid cells. The variants differ in
 * the p2 check, in whether p0 feeds the column modifier, in how items becomes a list, and in the
 * title string, slot singleton and integer tags. Callbacks are cached through p1 and built only
 * when p1.J() returns the a0.l.a sentinel.
 */
package app.car

import F.X_2
import W.m2_2
import a0.W_2
import a0.p_2
import common.Spacers
import gridcontent.GridItemLambda
import listactions.SelectItemLambda
import listing.ListState
import listlabels.ItemLabelLambda
import navbar.NavigationBars
import outlines.ComposeOutlines
import theme.TextStyles

/**
 * Holds the inputs for both variants; only caseIndex decides which branch invoke runs.
 */
class ContentLambda(
    val navigator: s3.z_2,
    val items: List<*>?,
    val onItemClick: ListState,
    val itemsState: W_2,
    val caseIndex: Int
) : Function3<X_2, p_2, Int, Unit> {
    override fun invoke(
        p0: X_2,
        p1: p_2,
        p2: Int
    ) {
        when (caseIndex) {
            0 -> {
                // Worked example: p2 = 0 with p1.f(p0) true gives dirty = 4, and 4 and 0x13 = 0,
                // so the full body runs. p2 = 18 already has a bit set in 6, so it stays 18, and
                // 18 and 0x13 = 18; when p1.A() is true, only p1.N() runs.
                val dirty = if ((p2 and 6) == 0) p2 or (if (p1.f(p0)) 4 else 2) else p2
                if ((dirty and 0x13) == 18 && p1.A()) {
                    p1.N()
                } else {
                    val modifier = m0.l.c
                    // Only this branch passes p0 to a_2.k for the column modifier; the else branch
                    // uses m0.l.c directly.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, p0)
                    val measurePolicy = F.z_2.a(F.l.c, m0.b_2.o, p1, 0)
                    val keyHash = p1.P
                    val localMap = p1.m()
                    val materialized = m0.a_2.d(p1, paddedModifier)
                    val constructor = L0.i_2.b
                    // Emits the column node and applies its policy, locals, key hash and modifier.
                    p1.X()
                    if (p1.O) {
                        p1.l(constructor)
                    } else {
                        p1.g0()
                    }
                    a0.d_2.X(p1, measurePolicy, L0.i_2.e)
                    a0.d_2.X(p1, localMap, L0.i_2.d)
                    val setKeyHash = L0.i_2.f
                    if (p1.O || p1.J() != keyHash) {
                        ComposeOutlines.setCompositeKeyHash(keyHash, p1, keyHash, setKeyHash)
                    }
                    a0.d_2.X(p1, materialized, L0.i_2.c)
                    // Every child modifier starts from the base m0.l.c with the same a_2.n(…, 16f,
                    // 0f, 2) call, so keep these in step when changing the spacing.
                    val topBarModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16.0f, 0.0f, 2)
                    NavigationBars.topBar(navigator, topBarModifier, null, null, false, null, null, p1, 48, 124)
                    Spacers.verticalSpace(null, p1, 0, 1)
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16.0f, 0.0f, 2)
                    m2_2.b(
                        com.bumptech.glide.d_2.q0(2131951771, p1), titleModifier, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, TextStyles.textStyle01, p1, 48, 1572864, 65532
                    )
                    Spacers.verticalSpace(null, p1, 0, 1)
                    val selectorModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16.0f, 0.0f, 2)
                    // This branch passes items through kd.n_2.l1, while the else branch swaps a
                    // null items for an empty list.
                    val list = kd.n_2.l1(items)
                    val label = com.bumptech.glide.d_2.q0(2131952231, p1)
                    // Opens a group that the p1.p(false) below closes before the selector is
                    // emitted. Keep the open and close calls paired when adding callbacks.
                    p1.T(-478120891)
                    var onSelect = p1.J()
                    val empty = a0.l.a
                    val state = itemsState
                    // On a first pass p1.J() yields the sentinel, so a SelectItemLambda tagged 21
                    // is built over itemsState and stored with p1.d0. Later passes reuse that
                    // stored instance, so it keeps the itemsState it was built with.
                    if (onSelect == empty) {
                        onSelect = SelectItemLambda(state, 21)
                        p1.d0(onSelect)
                    }
                    val onSelected = onSelect as Function1<*, *>
                    var labelOf = com.ironsource.adapters.ironsource.a_2.g(-478114424, p1, false)
                    if (labelOf == empty) {
                        labelOf = ItemLabelLambda(19)
                        p1.d0(labelOf)
                    }
                    val itemLabel = labelOf as Function1<*, *>
                    p1.p(false)
                    // The selector receives the converted list, the cached select and label
                    // callbacks, and the label string.
                    com.bumptech.glide.d_2.E(selectorModifier, list, onSelected, itemLabel, label, p1, 3462)
                    Spacers.verticalSpace(null, p1, 0, 1)
                    val remembered = p1.J()
                    // When p1.J() yields the sentinel, ComposeOutlines.rememberScopeCanceller
                    // produces the value from a0.d_2.C(p1). Either way the value is cast to
                    // a0.w_2, and its c becomes the scope shared with GridItemLambda.
                    val scope = ((if (remembered == empty) ComposeOutlines.rememberScopeCanceller(a0.d_2.C(p1), p1) else remembered) as a0.w_2).c
                    val gridModifier = androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.a_2.n(modifier, 16.0f, 0.0f, 2), 300
                        ), 1.0f
                    )
                    // Read during composition, so the grid follows itemsState's current value; the
                    // cast allows a null list.
                    val values = state.getValue() as List<*>?
                    val slot = SelectionSingletons.slotContent
                    val listState = onItemClick
                    // GridItemLambda, wrapped by i0.c_2.c under a fixed key, builds each cell and
                    // shares scope, onItemClick and itemsState with the selector.
                    com.facebook.appevents.g_2.S(
                        gridModifier, values, listState, 60, 2, false, false, false, slot, null,
                        i0.c_2.c(-1784077465, p1, GridItemLambda(scope, listState, state, 3)), p1, 100690950, 6
                    )
                    // Closes the column node opened by p1.X().
                    p1.p(true)
                }
            }

            else -> {
                // Here p2 is used as given. Example: p2 = 16 gives 16 and 0x11 = 16, so when
                // p1.A() is true only p1.N() runs; p2 = 17 gives 17 and runs the full body.
                if ((p2 and 0x11) == 16 && p1.A()) {
                    p1.N()
                } else {
                    val modifier = m0.l.c
                    val measurePolicy = F.z_2.a(F.l.c, m0.b_2.o, p1, 0)
                    val keyHash = p1.P
                    val localMap = p1.m()
                    val materialized = m0.a_2.d(p1, modifier)
                    val constructor = L0.i_2.b
                    // Emits the column node and applies its policy, locals, key hash and modifier.
                    p1.X()
                    if (p1.O) {
                        p1.l(constructor)
                    } else {
                        p1.g0()
                    }
                    a0.d_2.X(p1, measurePolicy, L0.i_2.e)
                    a0.d_2.X(p1, localMap, L0.i_2.d)
                    val setKeyHash = L0.i_2.f
                    if (p1.O || p1.J() != keyHash) {
                        ComposeOutlines.setCompositeKeyHash(keyHash, p1, keyHash, setKeyHash)
                    }
                    a0.d_2.X(p1, materialized, L0.i_2.c)
                    val topBarModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16.0f, 0.0f, 2)
                    NavigationBars.topBar(navigator, topBarModifier, null, null, false, null, null, p1, 48, 124)
                    Spacers.verticalSpace(null, p1, 0, 1)
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16.0f, 0.0f, 2)
                    m2_2.b(
                        com.bumptech.glide.d_2.q0(2131951772, p1), titleModifier, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, TextStyles.textStyle01, p1, 48, 1572864, 65532
                    )
                    Spacers.verticalSpace(null, p1, 0, 1)
                    val selectorModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16.0f, 0.0f, 2)
                    // A null items becomes an empty list, so the selector always receives a list.
                    val list = items ?: emptyList<Any?>()
                    val label = com.bumptech.glide.d_2.q0(2131952231, p1)
                    p1.T(1902103261)
                    var onSelect = p1.J()
                    val empty = a0.l.a
                    val state = itemsState
                    if (onSelect == empty) {
                        // Same caching as the first branch, but with tags 23 and 21 in place of 21
                        // and 19.
                        onSelect = SelectItemLambda(state, 23)
                        p1.d0(onSelect)
                    }
                    val onSelected = onSelect as Function1<*, *>
                    var labelOf = com.ironsource.adapters.ironsource.a_2.g(1902109352, p1, false)
                    if (labelOf == empty) {
                        labelOf = ItemLabelLambda(21)
                        p1.d0(labelOf)
                    }
                    val itemLabel = labelOf as Function1<*, *>
                    p1.p(false)
                    com.bumptech.glide.d_2.E(selectorModifier, list, onSelected, itemLabel, label, p1, 3462)
                    Spacers.verticalSpace(null, p1, 0, 1)
                    val remembered = p1.J()
                    val scope = ((if (remembered == empty) ComposeOutlines.rememberScopeCanceller(a0.d_2.C(p1), p1) else remembered) as a0.w_2).c
                    val gridModifier = androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.a_2.n(modifier, 16.0f, 0.0f, 2), 300
                        ), 1.0f
                    )
                    val values = state.getValue() as List<*>?
                    val slot = EditSelectionSingletons.slotContent
                    val listState = onItemClick
                    com.facebook.appevents.g_2.S(
                        gridModifier, values, listState, 60, 2, false, false, false, slot, null,
                        i0.c_2.c(-2107321986, p1, GridItemLambda(scope, listState, state, 4)), p1, 100690950, 6
                    )
                    p1.p(true)
                }
            }
        }
    }
}

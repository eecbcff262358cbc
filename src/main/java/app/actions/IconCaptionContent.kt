/*
 * Draws one horizontal row inside the composer passed as p1: an image from a drawable resource at
 * size 20f, a gap of 4, and then a text label loaded from a string resource. The row node is
 * opened with composer.X(), its measure policy, locals, key hash and modifier are set, and
 * composer.p(true) closes it after the children, so any new child must sit between those two
 * calls.
 */
package app.actions

import app.ui.MainScreens
import gaps.Gaps
import widgets.Labels

/**
 * Row with a small icon followed by a caption text.
 */
object IconCaptionContent : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as a0.p_2
        // With p2 = 6, 6 and 3 gives 2, so composer.N() runs instead of the row whenever
        // composer.A() is true; any other value in the low two bits always builds the row.
        if (((p2 as Number).toInt() and 3) == 2 && composer.A()) {
            composer.N()
        } else {
            val modifier = m0.l.c
            val rowModifier = androidx.compose.foundation.layout.a_2.n(modifier, 12f, 0.0f, 2)
            val verticalAlignment = m0.b_2.m
            val rowPolicy = F.c0_2.a(F.l.a, verticalAlignment, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = m0.a_2.d(composer, rowModifier)
            val nodeConstructor = L0.i_2.b
            composer.X()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, rowPolicy, L0.i_2.e)
            a0.d_2.X(composer, rowLocals, L0.i_2.d)
            val setKeyHash = L0.i_2.f
            // The key hash is written only on the composer.O path or when composer.J() differs
            // from rowKeyHash, so an unchanged hash is not set again.
            if (composer.O || composer.J() != rowKeyHash) {
                y.c_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            a0.d_2.X(composer, rowMaterialized, L0.i_2.c)
            val icon = com.bumptech.glide.c_2.K(2131231334, composer, 0)
            val contentScale = J0.o_2.b
            val alignment = m0.b_2.g
            MainScreens.icon(icon, androidx.compose.foundation.layout.c_2.i(modifier, 20f), alignment, contentScale, 0.0f, null, composer, 28080, 96)
            Gaps.horizontal(4, composer, 6)
            val caption = com.bumptech.glide.d_2.q0(2131951833, composer)
            Labels.label(androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 6f, 1), caption, false, 0, 0, 0L, null, 0L, 0L, null, 0, null, null, null, null, composer, 6, 0, 32764)
            composer.p(true)
        }
        return Unit
    }
}

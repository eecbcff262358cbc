/*
 * Three shared Function3 slots, picked by kind, each taking a scope, a composer and change flags.
 * Kind 0 passes the scope to s4.v_2.g only for some image states. Kind 1 and every other kind draw
 * a single box with a fixed size, color and shape, and ignore p1.
 */
package app.actions

/**
 * Slot content selected by [kind]: the loaded image of a SubcomposeAsyncImage, or a plain box.
 */
class SlotContent(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as s4.y_2
                val composer = p2 as a0.p_2
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 of p3 are both clear, the flags gain 4 if composer.f(scope) is
                // true and 2 otherwise. With p3 = 16 and a false result, changed becomes 18, which
                // matches the 0x13 test below, so composer.A() decides whether composer.N() is
                // called.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(scope)) 4 else 2
                }
                if ((changed and 0x13) == 18 && composer.A()) {
                    composer.N()
                } else {
                    val value = scope.b.t.value as s4.i_2?
                    // Only draw once the image is neither loading nor empty.
                    if (value !is s4.g_2 && value !is s4.f_2) {
                        // Only the bits of changed that relate to the scope (changed and 0xe) are
                        // forwarded.
                        s4.v_2.g(scope, null, null, null, null, null, 0.0f, null, false, composer, changed and 0xe)
                    }
                }
            }

            1 -> {
                val composer = p2 as a0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    F.s_2.a(
                        androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(m0.l.c, 0f), t0.u_2.f, L.f_2.a),
                        composer,
                        0
                    )
                }
            }

            else -> {
                val composer = p2 as a0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    F.s_2.a(
                        androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(m0.l.c, 20f), t0.L_2.d(4279860464L), L.f_2.a),
                        composer,
                        0
                    )
                }
            }
        }
        return Unit
    }

    /**
     * Shared instances; placeholderSlot uses kind 2, which falls into the else branch.
     */
    companion object {
        @JvmField
        val imageSlot = SlotContent(0)

        @JvmField
        val overlaySlot = SlotContent(1)

        @JvmField
        val placeholderSlot = SlotContent(2)
    }
}

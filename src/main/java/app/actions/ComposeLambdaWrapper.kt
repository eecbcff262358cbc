/*
 * Runs one of three stored contents, chosen by kind. Kind 0 invokes content as an i0.b_2 with the
 * composer and 0. Kind 1 draws a "Restore" text styled by content as U0.K_2. Any other kind passes
 * content as s3.z_2 to com.bumptech.glide.d_2.L. p2 is always cast to a0.p_2 and p1 is never read.
 */
package app.actions

import W.m2_2

class ComposeLambdaWrapper(
    val content: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (this.kind) {
            0 -> {
                // Kind 0 ignores p3 and has no skip check; it always passes 0.
                val composer = p2 as a0.p_2
                (content as i0.b_2).invoke(composer, 0)
            }

            1 -> {
                val composer = p2 as a0.p_2
                // Kinds other than 0 read p3 as a Number. A null or non-Number p3 throws, as does
                // content of the wrong type for its kind.
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    m2_2.b(
                        "Restore",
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
                        content as U0.K_2,
                        composer,
                        6,
                        1572864,
                        65534
                    )
                }
            }

            else -> {
                val composer = p2 as a0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    com.bumptech.glide.d_2.L(content as s3.z_2, composer, 0)
                }
            }
        }
    }
}

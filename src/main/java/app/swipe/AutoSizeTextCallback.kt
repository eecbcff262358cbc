package app.swipe

import a0.W_2

class AutoSizeTextCallback(
    val textStyle: U0.K_2,
    val maxWidth: Long,
    val textState: W_2<U0.K_2>,
    val finishedFlag: W_2<Boolean>
) : (Any?) -> Any {
    // On overflow the font size shrinks by 5%; otherwise the layout is marked as finished.
    override fun invoke(p: Any?): Any {
        val result = p as U0.G_2
        // Overflow means the upper 32 bits of result.c are below result.b.d.
        if ((result.c shr 32).toInt() < result.b.d) {
            val unspecified = com.facebook.appevents.m_2.E(textState.value.a.b)
            // An unspecified font size in the current style is first replaced by maxWidth, so the shrink
            // below has a concrete value.
            if (unspecified) {
                textState.value = U0.K_2.a(
                    textState.value,
                    0L,
                    maxWidth,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    16777213
                )
            }

            val currentStyle = textState.value
            val fontSize = textState.value.a.b
            if (com.facebook.appevents.m_2.E(fontSize)) {
                throw IllegalArgumentException("Cannot perform operation for Unspecified type.")
            }

            textState.value = U0.K_2.a(
                currentStyle,
                0L,
                com.facebook.appevents.m_2.H(0xff00000000L and fontSize, (h1.m_2.c(fontSize) * 0.95).toFloat()),
                null,
                null,
                0L,
                null,
                0L,
                null,
                null,
                16777213
            )

        } else {
            finishedFlag.value = true
        }
        return Unit
    }
}

package style

import androidx.compose.ui.text.style.TextAlign

/** A text alignment as the decompiled files box it: its value (1 Left … 5 Start, 6 End). */
class ButtonTextLambda(val value: Int) {
    val align: TextAlign get() = TextAlign.values()[value - 1]
}

package text

import androidx.compose.ui.graphics.Color

/** Compose's TextStyle under the name the decompiled files use. */
typealias TextStyle = androidx.compose.ui.text.TextStyle

/** TextStyle.copy with its mask of defaulted arguments: here bit 0 clear means the colour is given. */
@Suppress("UNUSED_PARAMETER")
fun androidx.compose.ui.text.TextStyle.Companion.copyDefault(style: TextStyle, color: Color, vararg rest: Any?): TextStyle =
    if ((rest.last() as Int) and 1 == 0) style.copy(color = color) else style

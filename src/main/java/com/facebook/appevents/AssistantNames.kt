package com.facebook.appevents

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * TextFieldValue as the assistant screen builds it, with its selection as the packed TextRange
 * (start in the high 32 bits, end in the low 32 bits), as the compiled constructor takes it.
 */
fun TextFieldValue(text: String, selection: Long): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))

package components

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Clickable only while enabled (e.g. a row that opens the unlock flow while its value is hidden). */
fun Modifier.clickableWhen(enabled: Boolean, onClick: () -> Unit): Modifier =
    if (enabled) clickable(onClick = onClick) else this

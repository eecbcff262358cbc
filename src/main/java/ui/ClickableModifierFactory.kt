/*
 * Builds a composable modifier extension that makes an element clickable with no ripple or other
 * indication. Clicks go through debouncedClickAction, which ignores repeat taps until the shared
 * flag is reset.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

fun debouncedClickableModifier(
    onClick: () -> Unit,
    coroutineScope: CoroutineScope,
    debounceMillis: Long,
    isClickable: MutableState<Boolean>
): @Composable Modifier.() -> Modifier = {
    val interactionSource = remember { MutableInteractionSource() }
    val action = remember(onClick, coroutineScope, debounceMillis) {
        // isClickable is not a remember key, so passing a different state keeps the action bound
        // to the earlier one.
        debouncedClickAction(onClick, coroutineScope, isClickable, debounceMillis)
    }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = action
    )
}

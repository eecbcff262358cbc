package components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A Box with no content, under the name the chat's message list calls it. */
@Composable
fun BoxLayout(modifier: Modifier) = Box(modifier)

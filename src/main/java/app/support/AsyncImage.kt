package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An image loaded from model (an asset uri, a url or a file) with Coil, without a content description. */
@Composable
fun AsyncImage(model: Any?, modifier: Modifier = Modifier) {
    coil.compose.AsyncImage(model = model, contentDescription = null, modifier = modifier)
}

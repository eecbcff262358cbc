package app.ui.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An image from a stored path (e.g. file:///android_asset/icons/…), through Coil. */
@Composable
fun StoredImage(path: String, modifier: Modifier, contentDescription: String?) {
    coil.compose.AsyncImage(model = path, contentDescription = contentDescription, modifier = modifier)
}

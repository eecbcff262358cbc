/*
 * Shows a remote picture with Coil's subcompose image, fetching it through the app-wide OkHttp
 * client so requests share its settings.
 */
package image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope
import network.HttpClientHolder

/**
 * A remote car picture, loaded through the app's shared HTTP client; onState hears each load
 * state, and content draws the loaded picture.
 */
@Composable
fun CarImage(
    url: String,
    modifier: Modifier,
    onState: (AsyncImagePainter.State) -> Unit,
    alignment: Alignment,
    contentScale: ContentScale,
    content: @Composable SubcomposeAsyncImageScope.() -> Unit,
) {
    val context = LocalContext.current
    // The loader is rebuilt only when the context changes, so recompositions reuse one loader and
    // its caches.
    val imageLoader = remember(context) {
        ImageLoader.Builder(context).okHttpClient(HttpClientHolder.client).build()
    }
    // A null content description leaves the picture unannounced to accessibility services; load
    // states and drawing are left to the caller.
    SubcomposeAsyncImage(
        model = url,
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier,
        onState = onState,
        alignment = alignment,
        contentScale = contentScale,
        content = content,
    )
}

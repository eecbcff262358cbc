/*
 * Holds two composable lambdas that are shared as values, not declared as functions: a fixed sale
 * label, and a content slot for Coil's SubcomposeAsyncImage that picks its output from the painter
 * state.
 */
package app.carui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope
import theme.TextStyles

/**
 * The text never changes, and its style is textStyle01 with only the weight set to bold.
 */
val PremiumSaleBanner: @Composable (PaddingValues) -> Unit = {
    Text(
        text = "Sale off 70%",
        modifier = Modifier.padding(2.dp),
        textAlign = TextAlign.Center,
        style = TextStyles.textStyle01.copy(fontWeight = FontWeight.Bold),
    )
}

// Draws the image only once it is neither loading nor failed
val PremiumImageLoader: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    when (painter.state) {
        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> {

        }

        else -> {
            // The Success and Empty states both land here, so the painter's result is drawn
            // through the scope's default content.
            SubcomposeAsyncImageContent()
        }
    }
}

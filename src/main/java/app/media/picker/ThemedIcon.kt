package app.media.picker

import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.screen.SharedTransitionHost

/** The app's root content for [kind] 6: the navigation graph inside a shared-transition layout. */
@Composable
fun ThemedIcon(kind: Int) {
    MaterialTheme {
        SharedTransitionLayout {
            SharedTransitionHost.invoke(this, currentComposer, 0)
        }
    }
}

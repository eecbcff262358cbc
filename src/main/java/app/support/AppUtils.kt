package app.support

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Composables called in compiled form from composer-form code, under their shrunk names. */
object AppUtils {
    private val videoPlayerView: @Composable (Modifier, Uri, (() -> Unit)?) -> Unit = { modifier, uri, onEnded ->
        widgets.AppUtils.VideoPlayerView(modifier, uri, onEnded)
    }

    /** widgets.AppUtils.VideoPlayerView(modifier, uri, onEnded) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(modifier: Modifier, uri: Uri, onEnded: (() -> Unit)?, composer: Composer, changed: Int) {
        (videoPlayerView as (Modifier, Uri, (() -> Unit)?, Composer, Int) -> Unit)(modifier, uri, onEnded, composer, changed)
    }
}

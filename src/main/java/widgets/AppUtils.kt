package widgets

import android.media.MediaPlayer
import android.net.Uri
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import java.io.IOException
import timber.log.Timber

object AppUtils {

    /**
     * Plays the video at uri muted behind other content, drawn on a SurfaceView. A
     * file:///android_asset/ uri is read from the app's assets. Without onEnded the video loops;
     * with it, onEnded runs when it ends. A video that can't be opened leaves the view empty.
     */
    @Composable
    fun VideoPlayerView(modifier: Modifier, uri: Uri, onEnded: (() -> Unit)?) {
        val context = LocalContext.current
        val player = remember(uri) {
            MediaPlayer().apply {
                try {
                    val path = uri.toString()
                    if (path.startsWith(ASSET_PREFIX)) {
                        context.assets.openFd(path.removePrefix(ASSET_PREFIX)).use { setDataSource(it) }
                    } else {
                        setDataSource(context, uri)
                    }
                    setVolume(0f, 0f)
                    isLooping = onEnded == null
                    setOnCompletionListener { onEnded?.invoke() }
                    setOnPreparedListener { it.start() }
                    prepareAsync()
                } catch (e: IOException) {
                    Timber.tag("VideoPlayerView").w(e, "cannot open %s", uri)
                }
            }
        }
        DisposableEffect(player) {
            onDispose {
                println("VideoPlayerView release onDispose")
                player.release()
            }
        }
        key(player) { AndroidView(
            factory = { viewContext ->
                SurfaceView(viewContext).apply {
                    holder.addCallback(object : SurfaceHolder.Callback {
                        override fun surfaceCreated(holder: SurfaceHolder) = player.setDisplay(holder)
                        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
                        override fun surfaceDestroyed(holder: SurfaceHolder) = player.setDisplay(null)
                    })
                }
            },
            modifier = modifier,
            onRelease = { println("VideoPlayerView release") },
        ) }
    }

    private const val ASSET_PREFIX = "file:///android_asset/"

    // The full paywall's gap under its header image
    /** A blank gap of the given height. */
    @Composable
    fun Spacer(height: Dp) = androidx.compose.foundation.layout.Spacer(Modifier.height(height))
}

/*
 * Attaches the first SurfaceTexture that becomes available to the player. It stores the texture in
 * the shared Ref holder, wraps it in a Surface, and passes that to the player's x1, q1 and l1 in
 * order. While the holder is set, later textures are skipped.
 */
package app.swipe

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView

import androidx.media3.exoplayer.ExoPlayer

import kotlin.jvm.internal.Ref

class VideoSurfaceListener(
    val surfaceHolder: Ref.ObjectRef<SurfaceTexture?>,
    val player: ExoPlayer
) : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        println("VideoPlayerView onSurfaceTextureAvailable")
        // Only the first available texture is attached to the player
        if (surfaceHolder.element == null) {
            surfaceHolder.element = surface
            val videoSurface = Surface(surfaceHolder.element as SurfaceTexture)

            (player as q2.p_2).run {
                x1()
                q1(videoSurface)
                l1(-1, -1)
            }

        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
    /**
     * Returning false tells TextureView not to release the texture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}

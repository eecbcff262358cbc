/*
 * Handles MediaPlayer errors. Type 0 logs the codes and fails playback only while the controller
 * is playing; other types forward to fv.l.
 */
package ads.adunit

import android.media.MediaPlayer
import com.inmobi.media.fv

class MediaErrorListener(val target: Any, val type: Int) :
    MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        when (type) {
            0 -> {
                val controller = target as VideoPlayerController
                D0.c_2.u("AdsMediaPlayer", "MediaPlayer error: error: $what extra: $extra")
                if (controller.isPlaying) controller.handlePlaybackFailure()
                // Returning true marks the error as handled, so MediaPlayer does not call the
                // completion listener afterward.
                return true
            }
            else -> return fv.l(target as com.inmobi.media.fv, mp, what, extra)
        }
    }
}

/*
 * Decides, when MediaPlayer reports completion, whether playback really finished. Type 0 compares
 * the controller's position with the last 5% of the duration and reports either completion or
 * failure; other types forward to fv.k.
 */
package ads.adunit

import android.media.MediaPlayer
import com.inmobi.media.fv

class MediaCompletionListener(val target: Any, val type: Int) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        when (type) {
            0 -> {
                val controller = target as VideoPlayerController
                // With a 30000 ms duration, the threshold is 1500 and the cutoff is 28500, so a
                // position of 28600 counts as finished and 20000 counts as a failure.
                val completionThreshold = mp.duration * 0.05
                val effectiveDuration = mp.duration - completionThreshold
                if (controller.currentPositionMs >= effectiveDuration) {
                    val presenter = controller.presenter
                    if (presenter != null) {
                        presenter.setVideoCompleted(true)
                        val adContent = presenter.adContent
                        // The token is null when there is no ad content; the event is still sent.
                        val token = adContent?.token
                        val publisher = presenter.eventPublisher
                        publisher.sendEvent("videoEnded", token)
                        presenter.completionTracker.onVideoEnded()
                    }
                } else {
                    controller.handlePlaybackFailure()
                }
            }
            else -> fv.k(target as fv, mp)
        }
    }
}

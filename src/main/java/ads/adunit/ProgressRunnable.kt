/*
 * Runs three polling jobs for VideoPlayerController, chosen by type. Type 0 reports the playback
 * position every 500 ms, type 1 checks download growth every 1500 ms until enough is buffered, and
 * any other type starts the player. Each loop continues only by reposting the controller's own
 * runnable through its handler.
 */
package ads.adunit

import org.json.JSONObject

class ProgressRunnable(val target: VideoPlayerController, val type: Int) :
    Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val c = target.mediaPlayer
                if (c != null) {
                    // A failing currentPosition call is recorded as 0 and does not stop the loop.
                    val curPos = try {
                        c.currentPosition
                    } catch (e: Exception) {
                        0
                    }
                    target.currentPositionMs = curPos

                    val presenter = target.presenter
                    if (presenter != null) {
                        val curSec = target.currentPositionMs / 1000.0f
                        val progressSec = presenter.videoDurationMs / 1000.0f

                        val adContent = presenter.adContent
                        val token = adContent?.token
                        val publisher = presenter.eventPublisher
                        // A position of 12345 ms becomes 12.345, sent as {"seconds":12.345}.
                        val eventInfo = JSONObject().apply { put("seconds", curSec) }
                        publisher.sendEventWithPayload("playbackTime", eventInfo.toString(), token)
                        presenter.onProgress(progressSec, curSec)
                    }
                    // Reposting happens only while mediaPlayer is non-null, so the loop stops once
                    // it is null.
                    target.handler.postDelayed(target.progressRunnable, 500)
                }
            }
            1 -> {
                // A missing file counts as size 1.
                val currSize = target.videoFile?.length() ?: 1L
                val remainingNewFileSize = (currSize - target.bufferStartSize).toFloat()
                // Expected 1000000, bufferStartSize 200000 and current 700000 give a rate of 0.5,
                // which finishes buffering when bufferThreshold is below 0.5.
                val rate = remainingNewFileSize / target.expectedFileSize.toFloat()
                when {
                    // Both finishing cases reset bufferStartSize to 0 and stop reposting.
                    currSize == target.expectedFileSize -> {
                        target.bufferStartSize = 0
                        target.onBufferingComplete()
                    }
                    rate > target.bufferThreshold -> {
                        target.bufferStartSize = 0
                        target.onBufferingComplete()
                    }
                    else -> {
                        target.handler.postDelayed(target.bufferStatusRunnable, 1500)
                    }
                }
            }
            else -> target.startMediaPlayer()
        }
    }

    override fun toString(): String {
        return when (type) {
            0 -> "progress"
            1 -> "runCalculateBufferStatus"
            else -> "startMediaPlayerWithDelayRunnable"
        }
    }
}

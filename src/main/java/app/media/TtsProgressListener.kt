/*
 * Logs each utterance event to standard output and reports the result through the callback.
 * Completion and the one-argument error pass null, while the coded error passes the engine's error
 * code. On completion it resumes the player, but only when the init listener paused it and the
 * player is not already playing.
 */
package app.media

import android.speech.tts.UtteranceProgressListener
import kotlin.jvm.internal.u_2

class TtsProgressListener(
    private val utterance: u_2,
    private val host: PlayerViewModel3,
    private val callback: (Int?) -> Unit,
) : UtteranceProgressListener() {

    override fun onError(utteranceId: String?) {
        val s: String = "[TextToSpeech] onError " + utteranceId
        println(s)
        callback.invoke(null)
    }

    override fun onError(utteranceId: String?, errorCode: Int) {
        val s1: String = "[TextToSpeech] onError " + utteranceId + ", code: " + errorCode
        println(s1)
        val integer: Int = errorCode
        callback.invoke(integer)
    }

    override fun onDone(utteranceId: String?) {
        val s: String = "[TextToSpeech] onDone " + utteranceId
        println(s)
        // c is set only on the path where TtsInitListener paused playback, so speech that
        // interrupted nothing never starts the player.
        if (utterance.c) {
            val mediaService = host.repository
            val player = mediaService.player
            // Skips the resume if something else has already restarted playback.
            if (!player.isPlaying) {
                player.playWhenReady = true
                mediaService.wasPlaying = true
                player.playWhenReady = true
            }
        }
        // Runs on every completion, after any resume.
        callback.invoke(null)
    }

    override fun onStart(utteranceId: String?) {
        val s: String = "[TextToSpeech] onStart " + utteranceId
        println(s)
    }
}

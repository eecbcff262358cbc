/*
 * Handles the TextToSpeech engine's init callback. When the engine reports success, it sets US
 * English at normal rate, queues the given text and installs a progress listener that forwards the
 * outcome to onDone. kind 0 treats the target as PlayerViewModel3 and pauses media that is set to
 * play before speaking. Any other kind treats the target as AssistantViewModel and speaks without
 * touching playback. A non-success status does nothing, so onDone is never called.
 */
package app.media

import android.speech.tts.TextToSpeech
import app.assistant.AssistantViewModel
import app.assistant.SpeechProgressListener
import java.util.Locale
import kotlin.jvm.internal.u_2

class TtsInitListener(
    private val target: Any,
    private val text: String,
    private val onDone: (Int?) -> Unit,
    private val kind: Int,
) : TextToSpeech.OnInitListener {

    override fun onInit(status: Int) {
        // The cast depends on kind; a target of the other type throws ClassCastException.
        when (kind) {
            0 -> {
                if (status == TextToSpeech.SUCCESS) {
                    // Set when playback was paused for the speech, so it can be resumed afterwards
                    val pausedFlag = u_2()
                    val viewModel = target as PlayerViewModel3
                    val tts = viewModel.tts
                    if (tts != null) {
                        tts.language = Locale.US
                        tts.setSpeechRate(1.0f)
                        val mediaService = viewModel.repository
                        // Playback is paused only if the player is set to play, and both
                        // wasPlaying and the flag's c field record that.
                        if (mediaService.player.playWhenReady) {
                            mediaService.wasPlaying = true
                            val player = mediaService.player
                            player.playWhenReady = false
                            pausedFlag.c = true
                        }
                        // QUEUE_ADD places the text after anything already queued; every call uses
                        // the same utterance id.
                        tts.speak(text, TextToSpeech.QUEUE_ADD, null, "UtteranceId")
                    }
                    val tts1 = viewModel.tts
                    if (tts1 != null) {
                        // The same flag object goes to the listener, which checks c when speech
                        // finishes to decide whether to resume.
                        tts1.setOnUtteranceProgressListener(TtsProgressListener(pausedFlag, viewModel, onDone))
                    }
                }
            }
            else -> {
                if (status == TextToSpeech.SUCCESS) {
                    val viewModel = target as AssistantViewModel
                    val tts = viewModel.tts
                    if (tts != null) {
                        tts.language = Locale.US
                        tts.setSpeechRate(1.0f)
                        tts.speak(text, TextToSpeech.QUEUE_ADD, null, "UtteranceId")
                    }
                    val tts1 = viewModel.tts
                    if (tts1 != null) {
                        tts1.setOnUtteranceProgressListener(SpeechProgressListener(onDone))
                    }
                }
            }
        }
    }
}

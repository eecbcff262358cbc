package app.media

import android.speech.tts.TextToSpeech
import app.assistant.AssistantViewModel
import app.assistant.SpeechProgressListener
import chat.ChatController
import java.util.Locale

/**
 * Speaks text once the engine is ready. Kind 0 expects target to be a PlayerViewModel3 and any
 * other kind an AssistantViewModel, or the cast throws.
 */
class TtsInitListener(
    private val target: ChatController<*, *, *>,
    private val text: String,
    private val onDone: (Int?) -> Unit,
    private val kind: Int,
) : TextToSpeech.OnInitListener {

    override fun onInit(status: Int) {
        when (kind) {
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

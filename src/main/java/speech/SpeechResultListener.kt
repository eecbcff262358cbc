/*
 * Receives recognizer callbacks and reports only the end of speech, a failure and the final text
 * back to SpeechRecognitionManager; it ignores all other events.
 */
package speech

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer

class SpeechResultListener : RecognitionListener {
    override fun onReadyForSpeech(params: Bundle?) {
    }

    override fun onBeginningOfSpeech() {
    }

    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onEndOfSpeech() {
        SpeechRecognitionManager.isListening.value = false
    }

    override fun onError(error: Int) {
        println("SpeechToText Error: $error")
        SpeechRecognitionManager.isListening.value = false
    }

    override fun onResults(results: Bundle?) {
        // Joins all candidates with spaces and strips brackets at the ends, so ["hi", "hey"] gives
        // "hi hey"; a missing bundle or list passes null to the callback.
        val spokenText =  results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.joinToString(" ")?.trim('[', ']')
        SpeechRecognitionManager.onResultListener.invoke(spokenText)
    }

    override fun onPartialResults(partialResults: Bundle?) {
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
    }
}

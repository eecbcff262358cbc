/*
 * Destroys any existing shared recognizer, then creates a new one from the view model's context;
 * StartupRoutine calls it on the main dispatcher.
 */
package app.home2

import kotlinx.coroutines.CoroutineScope
import android.speech.SpeechRecognizer
import speech.SpeechRecognitionManager

class SpeechRecognizerInit(val viewModel: HomeViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val old = SpeechRecognitionManager.recognizer
        old?.destroy()
        SpeechRecognitionManager.recognizer = SpeechRecognizer.createSpeechRecognizer(viewModel.context)
    }
}

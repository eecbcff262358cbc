/*
 * Holds one shared speech recognizer and starts listening on request, handing recognized text to a
 * stored callback. setListener must run after the recognizer exists, because it does nothing while
 * the recognizer is null. start checks the audio permission and asks for it when it is missing.
 * isListening is Compose state that start sets true and the listener clears.
 */
package speech

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SpeechRecognitionManager {
    // Null until the home's start-up creates it (SpeechRecognizerInit reads it first).
    var recognizer : SpeechRecognizer? = null
    val listener = SpeechResultListener()
    /**
     * Read by onResults; because it is lateinit, a result that arrives before setListener has
     * stored it throws.
     */
    lateinit var onResultListener : (String?) -> Any?
    val isListening = mutableStateOf(false)

    @JvmStatic
    fun setListener(callback: (String?) -> Any?) {
        val recognizer = recognizer ?: return
         onResultListener = callback
        recognizer.setRecognitionListener(listener)
    }

    @JvmStatic
    fun start(context: Context) {
        val permission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        )
        if (permission == PackageManager.PERMISSION_GRANTED) {
        val recognizer = recognizer
        // With permission granted but no recognizer yet, the call does nothing.
        if (recognizer != null) {
           CoroutineScope(Dispatchers.Main).launch() {
               isListening.value = true
               val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
               recognizer.startListening(intent)
           }
          }
        } else {
            // Request permission from the user
            ActivityCompat.requestPermissions(
                (context as Activity),
                arrayOf(Manifest.permission.RECORD_AUDIO),
                123 // Request code
            )
        }
    }
}

package speech

/**
 * Stops the ongoing listening
 */
object StopListeningCoroutine {
    fun  run() = SpeechRecognitionManager.recognizer?.stopListening()
}

package app.assistant

import android.content.Context

/**
 * onDone has no default, so every caller must supply one.
 */
data class TextToSpeech(
    val context: Context,
    val text: String,
    val onDone: ResultCallback
) : ChatAction()

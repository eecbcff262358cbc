package app.assistant

import android.content.Context

/**
 * Holds a Context and the callback that receives the result.
 */
data class SpeechToText(
    val context: Context,
    val onResponse: ResultCallback,
) : ChatAction()

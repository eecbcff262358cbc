/*
 * Chat action holding a context and text; onResponse defaults to a no-op callback.
 */
package app.assistant

import android.content.Context

data class SendMessage(
    val context: Context,
    val text: String,
    val onResponse: ResultCallback = { }
) : ChatAction()

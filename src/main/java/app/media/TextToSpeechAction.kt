/*
 * UpdateAction asking PlayerViewModel3 to speak text. onDone defaults to ActionLambda(1) when no
 * callback is given.
 */
package app.media

import android.content.Context
import app.actions.ActionLambda

data class TextToSpeechAction(val context: Context, val text: String?, val onDone: wd.k = ActionLambda(1)) : UpdateAction() {
    override fun toString(): String = "TextToSpeech(context=$context, text=$text, onDone=$onDone)"
}

/*
 * UI event that carries only an Android context, printed as Init(context=...).
 */
package app.media

import android.content.Context

data class InitAction(val context: Context): UiEvent() {
    override fun toString(): String = "Init(context=$context)"
}

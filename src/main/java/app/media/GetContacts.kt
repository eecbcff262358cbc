/*
 * Wraps an Android Context as an UpdateAction, compared by value as a data class.
 */
package app.media

import android.content.Context

data class GetContacts(val context: Context) : UpdateAction()

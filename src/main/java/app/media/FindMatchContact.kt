/*
 * Wraps a text string as an UpdateAction, compared by value as a data class.
 */
package app.media

data class FindMatchContact(val text: String) : UpdateAction()

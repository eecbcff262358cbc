/*
 * A repository variant carrying a message, compared by value as a data class.
 */
package app.assistant2

data class Generating(val message: String) : AccountRepository()

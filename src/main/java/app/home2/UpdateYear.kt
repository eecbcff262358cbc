/*
 * A home action with a year; dispatch runs ApplyYear with it on Dispatchers.Default.
 */
package app.home2

data class UpdateYear(val year: String): HomeAction()

/*
 * Pairs an icon string with a list of untyped content items.
 */
package app.assistant

data class CategoryContent(val icon: String, val contents: List<Any>)

/*
 * Holds an icon string and a title for one category.
 */
package app.assistant

data class CategoryModel(val icon: String, val title: String)

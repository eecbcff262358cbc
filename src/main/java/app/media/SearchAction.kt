/*
 * Player action carrying one search string, printed as Search(param=...).
 */
package app.media

data class SearchAction(val param: String): PlayerAction() {
    override fun toString(): String = "Search(param=$param)"
}

/*
 * Map action carrying a search text, equal to another exactly when the texts match and hashed by
 * the text alone.
 */
package map.search

class TextSearch(val text: String) : MapAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSearch) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "SearchText(text=$text)"
    }
}

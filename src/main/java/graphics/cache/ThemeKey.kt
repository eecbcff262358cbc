/*
 * Pairs a Resources.Theme with an int id and gives value equality over both fields, so equal pairs
 * hash alike and can stand in for each other as keys.
 */
package graphics.cache

import android.content.res.Resources

class ThemeKey(val theme: Resources.Theme, val id: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ThemeKey) {
            return false
        }
        val key = other as ThemeKey?
        if (theme != key!!.theme) {
            return false
        }
        return id == key.id
    }

    override fun hashCode(): Int {
        // Computes 31 times the theme hash plus the id. For example, a theme hash of 1 and an id
        // of 4 give 35.
        return id.hashCode() + (theme.hashCode() * 31)
    }

    override fun toString(): String {
        return StringBuilder().append("Key(theme=").append(theme).append(", id=").append(id).append(')').toString()
    }
}

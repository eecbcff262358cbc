/*
 * Pairs an ImageVector with integer configuration flags and gives the pair value semantics. Two
 * entries are equal only when both the vector and the flags match, and hashCode mixes the same two
 * fields.
 */
package graphics.cache

import androidx.compose.ui.graphics.vector.ImageVector

class ImageVectorEntry(val imageVector: ImageVector, val configFlags: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageVectorEntry) {
            return false
        }
        val entry = other
        if (imageVector != entry.imageVector) {
            return false
        }
        return configFlags == entry.configFlags
    }

    override fun hashCode(): Int {
        // Computes 31 times the vector hash plus the flags, which matches equals. For example, a
        // vector hash of 2 and flags of 5 give 67.
        return configFlags.hashCode() + (imageVector.hashCode() * 31)
    }

    override fun toString(): String {
        return StringBuilder().append("ImageVectorEntry(imageVector=").append(imageVector).append(", configFlags=").append(configFlags).append(')').toString()
    }
}

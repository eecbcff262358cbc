package animation

import androidx.compose.runtime.Composer

object NodeHelpers {
    /** Keeps the node's composite key hash and hands it to the node through [block] (a node setter). */
    @Suppress("UNCHECKED_CAST")
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, block: Any) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }
}

package runtime

import androidx.compose.runtime.CompositionLocalMap

/** currentCompositionLocalMap */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Updater.set: hands [value] to the node through [block] (a node setter) when it is new or changed. */
object Updates {
    @Suppress("UNCHECKED_CAST")
    fun <T> set(composer: Composer, value: T, block: Any) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(T) -> Unit)
        }
    }
}

/** The state a composer-level lambda hands on (a snapshot state). */
typealias SnapshotStateHolder = androidx.compose.runtime.State<*>

package runtime

/** The compose runtime's Composer under the name the decompiled files use. */
typealias Composer = androidx.compose.runtime.Composer

/** Whether the composer may skip the current group (the `skipping` property). */
fun Composer.isSkipping(): Boolean = skipping

/** Ends the current group: a node group when [isNode], else a replace group. */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

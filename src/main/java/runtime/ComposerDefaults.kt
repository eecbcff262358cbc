package runtime

/** The composer's marker for a slot that holds nothing yet. */
object ComposerDefaults {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty

    // The same marker under the name the maintenance lambdas use
    @JvmField
    val empty: Any = EMPTY
}

package a0

/** A read-only snapshot state under its shrunk name. */
typealias P0_2 = androidx.compose.runtime.State<Any?>

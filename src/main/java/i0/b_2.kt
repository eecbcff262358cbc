package i0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The runtime's ComposableLambda under its shrunk name. */
typealias b_2 = ComposableLambda

/** A composable lambda instance made outside composition; the argument order is the shrunk one. */
fun b_2(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)

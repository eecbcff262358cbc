package G

import androidx.compose.foundation.lazy.LazyListScope

/** The lazy list's scope under its shrunk name. */
typealias h_2 = LazyListScope

/** items(count, key, contentType, itemContent); the content is a composable lambda, handed on unchecked. */
fun LazyListScope.f(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, composable(itemContent))

@Suppress("UNCHECKED_CAST")
private fun <T> composable(lambda: Any): T = lambda as T

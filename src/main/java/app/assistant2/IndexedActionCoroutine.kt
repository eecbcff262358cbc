/*
 * Suspending wrapper that, when run, calls j on its source with the stored index.
 */
package app.assistant2

import G.C_2

internal class IndexedActionCoroutine constructor(
    private val source: C_2,
    private val index: Int
) {
    suspend fun run() {
        source.j(index)
    }
}

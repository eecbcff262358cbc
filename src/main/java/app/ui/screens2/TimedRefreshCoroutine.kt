/*
 * Suspends in F_2.g, passing the stored repository and interval.
 */
package app.ui.screens2

import J.F_2
import J.d_2

class TimedRefreshCoroutine(
    val repository: d_2,
    val intervalMillis: Int,
) {
    suspend operator fun invoke() {
        F_2.g(repository, intervalMillis)
    }
}

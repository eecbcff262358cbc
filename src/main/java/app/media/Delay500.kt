/*
 * Suspends the calling coroutine for 500 milliseconds without blocking the thread.
 */
package app.media

import kotlinx.coroutines.delay

class Delay500 {
    suspend operator fun invoke(): Unit = delay(500)
}

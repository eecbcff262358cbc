/*
 * Suspends for the given delay, then re-enables clicks by setting the flag.
 */
package ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun resetClickableAfter(delayMillis: Long, isClickable: MutableState<Boolean>) {
    delay(delayMillis)
    isClickable.value = true
}

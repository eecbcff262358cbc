/*
 * Suspends for one second once, when it enters composition, and then does nothing more.
 */
package app.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay

@Composable
fun DelayCoroutine() {

    LaunchedEffect(Unit) {
        delay(1000)
    }
}

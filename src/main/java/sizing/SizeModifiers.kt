/*
 * Appends fillMaxSize to a modifier chain, reachable as a static method.
 */
package sizing

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

object SizeModifiers {
    @JvmStatic
    fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()
}

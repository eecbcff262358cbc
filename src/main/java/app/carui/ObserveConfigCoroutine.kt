/*
 * Coroutine body that applies the given config target to the screen controller once; a null target
 * does nothing.
 */
package app.carui

import config.applyConfig
import controller.ScreenController
import kotlinx.coroutines.CoroutineScope

class ObserveConfigCoroutine(
    private val target: ConfigTarget?,
    private val controller: ScreenController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target?.let { applyConfig(controller, it) }
    }
}

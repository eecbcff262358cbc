/*
 * Composes the screen for a back-stack entry and draws nothing once the entry's lifecycle has
 * reached DESTROYED. Index 0 first registers a remembered DispatchLambda(23) through
 * ComposeUtils.disposableEffect and then calls SetupScreen. Any other index calls
 * DestinationScreen directly. Both pass content, transition and the ShapeDefinition on, and Unit
 * is returned in every case.
 */
package app.screen

import androidx.lifecycle.Lifecycle
import animation.ColumnLayout
import animation.ShapeDefinition
import app.home2.DispatchLambda
import app.screens.SetupScreen
import destinations.DestinationScreen
import functions.ComposableFunction4
import functions.ResultCallback
import navigation.BackStackEntry
import navigation.ContentState
import navigation.lifecycleRegistry
import navigation.state
import runtime.end
import runtime.ComposeUtils
import runtime.Composer
import runtime.ComposerDefaults

class DestroyAwareComposable(
    val content: ContentState,
    val transition: ColumnLayout,
    val index: Int
) : ComposableFunction4<ShapeDefinition, BackStackEntry, Composer?, Int, Any> {
    override fun invoke(def: ShapeDefinition, entry: BackStackEntry, composer: Composer?, changed: Int): Any {
        when (index) {
            0 -> {
                if (entry.lifecycleRegistry.state != Lifecycle.State.DESTROYED) {
                    // The dispose callback is created once and kept in the composer's slot table.
                    composer!!.startReplaceGroup(-418257772)
                    var onDispose: Any? = composer.rememberedValue()
                    // EMPTY marks a slot that has never been written, so the callback is built
                    // only on the first composition of this group.
                    if (onDispose === ComposerDefaults.EMPTY) {
                        onDispose = DispatchLambda(23)
                        composer.updateRememberedValue(onDispose)
                    }
                    val effect = onDispose as ResultCallback<*, *>
                    // Closes the group opened above before the effect and the screen are emitted,
                    // so the groups stay balanced.
                    composer.end(false)
                    ComposeUtils.disposableEffect(Unit, effect, composer)
                    // Moves the caller's change bits for def (bits 1-3) to bits 7-9, where the
                    // callee reads its third parameter. For example, changed = 4 gives 4 shl 6 =
                    // 256, which stays inside the 896 mask.
                    SetupScreen(content, transition, def, composer, changed shl 6 and 896)
                }
                return Unit
            }
            else -> {
                if (entry.lifecycleRegistry.state != Lifecycle.State.DESTROYED) {
                    DestinationScreen(content, transition, def, composer, changed shl 6 and 896)
                }
                return Unit
            }
        }
    }
}

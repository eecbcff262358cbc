/*
 * Reveals the backdrop's back layer only if the held focus state reports focused when reveal runs;
 * otherwise returns without animating.
 */
package app.map

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.focus.FocusState

@OptIn(ExperimentalMaterialApi::class)
class RevealStateSetter(
    private val visibilityState: FocusState,
    private val animationState: BackdropScaffoldState
) {
    suspend fun reveal() {
        if (visibilityState.isFocused)
            animationState.reveal()
    }
}

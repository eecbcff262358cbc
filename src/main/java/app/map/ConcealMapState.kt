/*
 * Wraps a backdrop scaffold state so a coroutine can suspend until its back layer is concealed.
 */
package app.map

import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi

@OptIn(ExperimentalMaterialApi::class)
class ConcealMapState(
    private val sheetState: BackdropScaffoldState
) {
    suspend fun conceal() {
        sheetState.conceal()
    }
}

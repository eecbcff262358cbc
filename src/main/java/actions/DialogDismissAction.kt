package actions

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

/** A dialog's dismiss callback; kind 4 (the paywall's exit dialog) closes the dialog. */
class DialogDismissAction(
    private val kind: Int,
    private val navController: NavHostController,
    private val visible: MutableState<Boolean>,
    private val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> visible.value = false
        }
    }
}

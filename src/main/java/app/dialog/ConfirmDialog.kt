package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.swipe.RatePromptContent

/**
 * The intro's rating dialog: the rate-the-app card, starting with no stars. onConfirm runs when
 * the user declines or gives fewer than three stars. dismissible lets back and outside taps close
 * the dialog.
 */
@Composable
fun ConfirmDialog(onConfirm: () -> Unit, dismissible: Boolean) {
    val context = LocalContext.current
    val rating = remember { mutableIntStateOf(0) }
    Dialog(
        onDismissRequest = onConfirm,
        properties = DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible),
    ) {
        val content = remember(onConfirm, context) { RatePromptContent(true, onConfirm, context, rating) }
        content(currentComposer, 0)
    }
}

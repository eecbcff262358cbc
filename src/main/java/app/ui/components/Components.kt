/*
 * Small composables for the VIN screen: a top bar whose arrow pops the back stack, a single-line
 * text field, dialog content forwarded to ResultScreenContent, styled text and a spacer. The text
 * field owns its text, so callers see it only through onValueChange and cannot set or clear it
 * from outside.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.media.picker.ResultScreenContent
import theme.TextStyles

/** The VIN screen's parts under the names it calls them by. */

/** A back arrow (pops the screen) and the title. */
@Composable
fun TopBar(navController: NavHostController, title: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // popBackStack returns false when nothing is left to pop; that result is ignored, so on
        // the last screen a tap does nothing.
        IconButton(onClick = { navController.popBackStack() }) {
            // The content description gives screen readers a label for the arrow.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
        }
        Text(title, style = TextStyles.textStyle01)
    }
}

/** A one-line text field that hands each edit on; the hint shows while it is empty. */
@Composable
fun CustomTextField(
    modifier: Modifier,
    onValueChange: (String) -> Unit,
    hint: String,
    backgroundColor: Color,
    imeAction: ImeAction,
    textStyle: TextStyle,
    keyboardType: KeyboardType,
    onImeAction: () -> Unit
) {
    // This is remembered per call site, so it survives recomposition but starts empty again
    // whenever the field re-enters composition.
    var text by remember { mutableStateOf("") }
    // Each edit updates the local text and then passes the full new string on, e.g. typing A after
    // WB sends WBA. Any IME action runs onImeAction, and both container colours are equal, so
    // focus leaves the background unchanged.
    TextField(
        value = text,
        onValueChange = { text = it; onValueChange(it) },
        modifier = modifier.fillMaxWidth(),
        textStyle = textStyle,
        placeholder = { Text(hint) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = KeyboardActions(onAny = { onImeAction() }),
        colors = TextFieldDefaults.colors(focusedContainerColor = backgroundColor, unfocusedContainerColor = backgroundColor)
    )
}

/** The compatible-car dialog's content (ResultScreenContent case 2). */
@Composable
fun CompatibleCarDialog(viewModel: Any?) {
    // The trailing () invokes the value built by ResultScreenContent inside this composable.
    ResultScreenContent(viewModel, 2)()
}

@Composable
fun StyledText(text: String, color: Color) {
    // The color argument overrides any colour set in textStyle09.
    Text(text, color = color, style = TextStyles.textStyle09)
}

@Composable
fun VerticalSpacer(height: Dp) {
    // This forwards to spacing.VerticalSpacer under the name the VIN screen imports from this
    // package.
    spacing.VerticalSpacer(height)
}

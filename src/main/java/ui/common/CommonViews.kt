@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.common

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.chat.ShowError
import app.support.ActionButton
import kotlinx.coroutines.flow.Flow

/* The common views the home dashboard names, handed on to the app's own where it has them. */

@Composable
fun VerticalSpacer(height: Dp = 16.dp) = spacing.VerticalSpacer(height)

@Composable
fun HorizontalSpacer(width: Dp) = Spacer(Modifier.width(width))

/** The app's main button (app.support.ActionButton). */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    ActionButton(modifier = modifier, text = text, onClick = onClick)

/** A one-line title; sizes are packed TextUnits, as the composer-form helpers give them. */
@Composable
fun AutoSizeText(modifier: Modifier = Modifier, text: String, fontSize: Long, lineHeight: Long) {
    Text(
        text = text,
        modifier = modifier,
        color = Color.White,
        fontSize = TextUnit(fontSize),
        lineHeight = TextUnit(lineHeight),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

/** A screen's frame: its content, and the view model's error effects shown as toasts. */
@Composable
fun ScreenScaffold(messages: Flow<Any>, content: @Composable () -> Unit) {
    val context = LocalContext.current
    LaunchedEffect(messages) {
        messages.collect { message ->
            if (message is ShowError) Toast.makeText(context, message.message, Toast.LENGTH_SHORT).show()
        }
    }
    Box(modifier = Modifier.fillMaxSize()) { content() }
}

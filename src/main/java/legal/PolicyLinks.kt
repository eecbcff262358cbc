/*
 * Shows the two legal labels centred in one full-width row, 16 dp apart and 16 dp above the bottom
 * edge. A tap builds a ContextAction from the screen's context and a number, then runs it at once.
 */
package legal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.actions2.ContextAction
import subscription.AppConfig
import theme.TextStyles

/** The terms and privacy line under the paywall's purchase button; each opens its page as settings does. */
@Composable
fun PolicyLinks(viewModel: AppConfig) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp, androidx.compose.ui.Alignment.CenterHorizontally)
    ) {
        // LocalContext is read while composing, inside the Row's content, so each click lambda
        // captures the value and does not read it when tapped.
        val context = LocalContext.current
        // Terms passes 14 and Privacy passes 15; both labels share textStyle06, recoloured grey.
        Text("Terms of Use", Modifier.clickable { ContextAction(context, 14)() }, style = TextStyles.textStyle06.copy(color = Color(0xFF929292)))
        Text("Privacy Policy", Modifier.clickable { ContextAction(context, 15)() }, style = TextStyles.textStyle06.copy(color = Color(0xFF929292)))
    }
}

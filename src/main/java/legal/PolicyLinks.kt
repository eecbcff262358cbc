package legal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import subscription.AppConfig
import theme.TextStyles

/** The terms and privacy line under the paywall's purchase button. */
@Composable
fun PolicyLinks(viewModel: AppConfig) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp, androidx.compose.ui.Alignment.CenterHorizontally)
    ) {
        Text("Terms of Use", style = TextStyles.textStyle06.copy(color = Color(0xFF929292)))
        Text("Privacy Policy", style = TextStyles.textStyle06.copy(color = Color(0xFF929292)))
    }
}

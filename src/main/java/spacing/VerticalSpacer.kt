package spacing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import app.util.AppUtils

/** A gap of the given height in a column (AppUtils.VerticalSpacer). */
@Composable
fun VerticalSpacer(height: Dp) {
    AppUtils.VerticalSpacer(height.value, currentComposer, 0, 0)
}

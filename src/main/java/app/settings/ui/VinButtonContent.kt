/*
 * Supplies the label for a button row, chosen by kind: kind 0 draws a string resource through
 * StyledText in ButtonTextColor, and any other kind draws a different string resource as plain
 * Text with ButtonTextStyle.
 */
package app.settings.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.StyledText
import app.ui.theme.ButtonTextColor
import app.ui.theme.ButtonTextStyle

class VinButtonContent(val kind: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (kind) {
            0 -> StyledText(text = stringResource(2131951763), color = ButtonTextColor)
            else -> Text(text = stringResource(2131952396), style = ButtonTextStyle)
        }
    }

    companion object {
        val textButtonContent = VinButtonContent(0)
        val outlinedButtonContent = VinButtonContent(1)
    }
}

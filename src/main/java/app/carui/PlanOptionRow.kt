/*
 * Draws one plan row: an optional check indicator, the title above a dimmer description, and an
 * optional one-time payment badge column on the right.
 */
package app.carui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import theme.AppIcons
import theme.TextStyles
import theme.Theme

@Composable
private fun PlanOptionRow(
	title: String,
	description: String,
	showOneTime: Boolean,
	selected: Boolean,
	isChecked: () -> Boolean
) {
	Row(
		modifier = Modifier.fillMaxWidth(),
		verticalAlignment = Alignment.CenterVertically
	) {
		// The indicator appears only when selected is true; isChecked then picks the check icon or
		// the unselected dot, both loaded from app assets.
		if (selected) {
			AsyncImage(
				model = if (isChecked()) {
					"file:///android_asset/icons/ic_check.webp"
				} else {
					"file:///android_asset/icons/ic_unselected_dot.webp"
				},
				contentDescription = null,
				modifier = Modifier
					.size(30.dp),
			)
			HorizontalSpacer()
		}
						// Title and description stack vertically, separated by a 5 dp spacer.
						Column {
			Text(
				text = title,
				style = TextStyles.textStyle01.copy(fontWeight = FontWeight.Bold)
			)
			VerticalSpacer(5.dp)
			Text(
				text = description,
				style = TextStyles.textStyle01.copy(color = Theme.colorScheme.themeColor02)
			)
	}
		// The badge column is independent of selection, so an unselected row can still show the
		// one-time label.
		if (showOneTime) {
			HorizontalSpacer()
			Column {
				IconBadge({}, null, 12, false, iconPainter(AppIcons.oneTimeBadge), null)
				VerticalSpacer(5.dp)
				Text(
					text = "ONE-TIME PAYMENT",
					style = TextStyles.textStyle03.copy(color = Theme.colorScheme.themeColor02)

				)
			}
		}
	}
}

/*
 * Two composable content blocks for the subscription screen. SubscriptionContent shows a subscribe
 * or change-plan button, then the footer, and builds the click handler from the shared state,
 * config and activity. SubscriptionContent1 renders a rounded card with an optional centered
 * title, a centered body and an OK button that runs the supplied callback.
 */
package app.carui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.maplelabs.mlstorekit.StoreProductType
import app.media.ItemAction
import app.support.ActionButton
import spacing.VerticalSpacer
import theme.Theme
import theme.TextStyles
import subscription.AppConfig
import subscription.SubscriptionState
import android.app.Activity

class SubscriptionContent(
	private val state : MutableState<SubscriptionState>,
	private val config : AppConfig,
	private val activity: Activity,
	private val listener : MutableState<SubscriptionState>
) : SubscriptionContentBase {
	@Composable
	override fun invoke(p1: Composer?, p2: Int) {
		Column {
			// A one-time past purchase hides the button; a null past purchase still shows it,
			// since null differs from ONETIME.
			if (state.value.pastPurchase?.productType != StoreProductType.ONETIME) {
				// With no past purchase the label reads Subscribe Now; any other non-one-time
				// purchase reads Change Plan.
				ActionButton(
					modifier = Modifier.padding(16.dp),
					text = if (state.value.pastPurchase == null) "Subscribe Now" else "Change Plan",
					onClick = ItemAction(state, config, activity, listener)
				)
			}
			SubscriptionFooter()
		}
	}
}

class SubscriptionContent1(
	private val shape : RoundedCornerShape,
	private val title : String?,
	private val body : String,
	private val callback : () -> Unit
) : SubscriptionContentBase {
	@Composable
	override fun invoke(p1: Composer?, p2: Int) {
		// The background is painted with the same shape before clipping, so the card keeps rounded
		// corners.
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.background(Theme.colorScheme.themeColor00, shape)
				.clip(shape),
		) {
			Column(
				modifier = Modifier.padding(20.dp),
			) {
				// A null title skips both the title text and its 16 dp spacer.
				title?.let {
					Text(
						text = it,
						modifier = Modifier.fillMaxWidth(),
						textAlign = TextAlign.Center,
						style = TextStyles.textStyle16
					)
					VerticalSpacer(16.dp)
				}
				Text(
					text = body,
					modifier = Modifier.fillMaxWidth(),
					textAlign = TextAlign.Center,
					style = TextStyles.textStyle01
				)
				VerticalSpacer(28.dp)
				ActionButton(
					text = "OK",
					onClick = { callback() }
				)
			}
		}
	}
}

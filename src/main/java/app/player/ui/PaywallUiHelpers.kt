package app.player.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import header.CloseButton
import key.connect.car.remote.core.data.response.SubscriptionPackage
import legal.PolicyLinks
import plans.HorizontalPlanList
import plans.VerticalPlanList
import subscription.AppConfig
import theme.TextStyles

/**
 * The paywall parts of PlayerUiHelpers (app/player/ui/PlayerUiHelpers.kt, not in the build) in the
 * form the full paywall (app/carui/PremiumScreenContent.kt, PremiumPlanItem.kt) calls them, handed
 * on to the paywall's own composables.
 */
object PaywallUiHelpers {
    /** One feature line: the tick and its text (CheckedFeatureRow). */
    @Composable
    fun FeatureItem(text: String) {
        Row(
            modifier = Modifier.padding(horizontal = 30.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painterResource(2131231252), null, Modifier.size(18.dp))
            Text(text, style = TextStyles.textStyle05.copy(color = Color(0xFF929292)))
        }
    }

    /** The packages side by side (a lazy row, as SubPackageList draws them). */
    @Composable
    fun SubPackageList(features: List<SubscriptionPackage>, currentPlan: SubscriptionPackage?, onItemSelected: (SubscriptionPackage) -> Unit) =
        HorizontalPlanList(features, currentPlan, onItemSelected)

    /** The packages one under the other (a column, as SubPackageOptions draws them). */
    @Composable
    fun SubPackageOptions(features: List<SubscriptionPackage>, currentPlan: SubscriptionPackage?, onItemSelected: (SubscriptionPackage) -> Unit) =
        VerticalPlanList(features, currentPlan, onItemSelected)

    /**
     * The footer under the purchase button (PaywallFooter): the auto-renew line in the horizontal
     * layout, the Restore button, then the terms and privacy line.
     */
    @Composable
    fun FooterLink(viewModel: AppConfig) {
        Column(modifier = Modifier.padding(horizontal = 10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (AppConfig.premiumUi().layout == "horizontal") {
                Text("Renews automatically. Cancel anytime.", style = TextStyles.textStyle06.copy(color = Color(0xFF929292)))
            }
            TextButton(onClick = { viewModel.restorePurchases() }) {
                Text("Restore", style = TextStyles.textStyle06.copy(color = Color(0xFF929292)))
            }
            PolicyLinks(viewModel)
        }
    }

    /** The close button over the paywall (CloseButton). */
    @Composable
    fun TermsText(navController: NavHostController, onClose: () -> Any?) = CloseButton(navController, onClose)
}

/*
 * Builds the body of the premium paywall as a LazyListScope block that adds a single item holding
 * every piece in order: a header image, a spacer, feature lines chosen by plan type and layout, a
 * package picker, a purchase button and a footer link. The selected package is kept in the
 * caller's MutableState. Every picker callback writes into that state, and the button reads it
 * back for both its label and the purchase call, so the picker and the button always agree. Layout
 * choices come from AppConfig.premiumUi() or AppConfig.offerUi(), read each time the item is
 * composed.
 */
package app.carui

import app.player.ui.PaywallUiHelpers as PlayerUiHelpers
import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.facebook.appevents.m
import subscription.PlanType
import subscription.AppConfig
import theme.TextStyles
import widgets.AppUtils
import key.connect.car.remote.R
import key.connect.car.remote.core.data.response.SubscriptionPackage
import key.connect.car.remote.core.data.response.RemoteFeature
import java.util.Locale

/**
 * The function itself is not composable. It only captures its arguments and returns the lambda
 * that LazyColumn runs, so nothing is composed until the list calls it.
 */
@SuppressLint("UseKtx")
fun PremiumPlanItem(
    spacing: Double,
    planType: PlanType,
    uiState: AppConfig,
    features: List<RemoteFeature>,
    state: MutableState<SubscriptionPackage?>,
    activity: Activity?,
): LazyListScope.() -> Unit = {
    item {
        // The header image is loaded by Coil from the app's asset folder through a file URI, with
        // a fixed 30.dp by 50.dp padding around it.
        SubcomposeAsyncImage(
            model = "file:///android_asset/images/img_header_sub_text.webp",
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp, vertical = 50.dp),
        )

        // The Double spacing becomes a Dp directly, so a spacing of 24.0 gives a 24.dp gap under
        // the header.
        AppUtils.Spacer(
            height = spacing.dp,
        )

        Column(
            modifier = Modifier
                .padding(bottom = 20.dp)
                .wrapContentWidth(),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Normal and Intro point to the same layout map. A lookup for Flash with layout
            // "vertical" finds no Flash entry, falls back to the Normal entry and yields the four
            // vertical lines. A layout key other than "horizontal" or "vertical" misses in both
            // lookups, so the column ends up empty.
            val featureTexts = mapOf(
                PlanType.Normal to featuresByLayout,
                PlanType.Intro to featuresByLayout,
            )
            // Plan types without their own texts use the Normal plan's texts
            val featureList = featureTexts[planType]?.get(AppConfig.premiumUi().layout)
                ?: featureTexts[PlanType.Normal]?.get(AppConfig.premiumUi().layout)
                ?: emptyList()

            // Each string becomes one FeatureItem row, 2.dp apart, aligned to the start.
            featureList.forEachIndexed { _, feature ->
                PlayerUiHelpers.FeatureItem(feature)
            }
        }

        // The modifier is a var so that the vertical layout can chain a background onto the same
        // padding and sizing.
        var packagesModifier = Modifier
            .padding(bottom = 15.dp)
            .fillMaxWidth()
            .wrapContentHeight()
        if (AppConfig.premiumUi().layout == "vertical") {
            // In the vertical layout the package area gets a top-rounded panel whose color fades
            // from opaque at the top to fully transparent at the bottom.
            packagesModifier = packagesModifier.background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0xFF15192E), Color(0x0015192E)
                    )
                ),
                shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
            )
        }

        Column(
            modifier = packagesModifier,
        ) {
            // Package options
            if (planType == PlanType.Normal || planType == PlanType.Flash) {
                // Normal and Flash plans follow the premium layout: "vertical" gives a list, and
                // any other value gives the option picker.
                if (AppConfig.premiumUi().layout == "vertical") {
                    PlayerUiHelpers.SubPackageList(
                        features = features,
                        currentPlan = state.value,
                        onItemSelected = {
                            state.value = it
                        },
                    )
                } else {
                    PlayerUiHelpers.SubPackageOptions(
                        features = features,
                        currentPlan = state.value,
                        onItemSelected = {
                            state.value = it
                        },
                    )
                }
            } else {
                // Other plan types follow the offer config instead. Exactly two packages always
                // use the list, whatever the offer layout says.
                if (AppConfig.offerUi().packages.size == 2) {
                    PlayerUiHelpers.SubPackageList(
                        features = features,
                        currentPlan = state.value,
                        onItemSelected = {
                            state.value = it
                        },
                    )
                } else {
                    // Only an explicit "horizontal" offer layout shows the option picker.
                    // "vertical" and any unknown value both fall back to the list.
                    when (AppConfig.offerUi().layout) {
                        "vertical" -> {
                            PlayerUiHelpers.SubPackageList(
                                features = features,
                                currentPlan = state.value,
                                onItemSelected = {
                                    state.value = it
                                },
                            )
                        }

                        "horizontal" -> {
                            PlayerUiHelpers.SubPackageOptions(
                                features = features,
                                currentPlan = state.value,
                                onItemSelected = {
                                    state.value = it
                                },
                            )
                        }

                        else -> {
                            PlayerUiHelpers.SubPackageList(
                                features = features,
                                currentPlan = state.value,
                                onItemSelected = {
                                    state.value = it
                                },
                            )
                        }
                    }
                }
            }

            // Purchase button
            val buttonShape = if (AppConfig.premiumUi().layout == "horizontal") {
                // The Int overload is a percentage, so the corners are 25% of the button's smaller
                // side.
                RoundedCornerShape(25)
            } else {
                // 64.dp is more than half of the 60.dp height, and Compose clamps corner sizes, so
                // this gives fully rounded pill ends.
                RoundedCornerShape(64.dp)
            }
            // Modifier order matters here. The first paddings sit outside the gradient, so the
            // button is inset 28.dp. The last horizontal padding sits inside it and only insets
            // the label.
            Box(
                modifier = Modifier
                    .padding(horizontal = 28.dp)
                    .padding(top = 30.dp, bottom = 20.dp)
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color(0xFF0075FF), Color(0xFF022E6E)
                            )
                        ),
                        shape = buttonShape,
                    )
                    .m {
                        // Whatever package state holds right now is passed as is, including null
                        // when nothing has been picked.
                        uiState.purchase(activity, state.value)
                    }
                    .padding(horizontal = 30.dp),
            ) {
                // A selected package's own buttonTitle wins. Without a package or a title, the
                // string resource is uppercased with the device's default locale.
                Text(
                    text = state.value?.remotePackage?.buttonTitle
                        ?: stringResource(R.string.remote_control).uppercase(Locale.getDefault()),
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    style = TextStyles.textStyle09,
                )
            }

            // The footer sits inside the package column, so it shares that column's gradient panel
            // in the vertical layout.
            PlayerUiHelpers.FooterLink(uiState)
        }
    }

}

// The full paywall's feature lines for each plan layout (the intro paywall shows them too).
val featuresByLayout = mapOf(
    "horizontal" to listOf(
        "Navigation, music, radio, & call control",
        "Remotely lock and unlock your car",
        "Manage multiple cars in one app",
        "Check real-time car status",
        "Ad-free experience",
    ),
    "vertical" to listOf(
        "Lock & unlock vehicles",
        "Check vehicle health & safety",
        "Remove Ads",
        "Locate vehicle & get directions",
    ),
)

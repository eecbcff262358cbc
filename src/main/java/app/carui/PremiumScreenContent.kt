/*
 * Composes the full premium screen as a Box that stacks a background image, a looping-style video
 * view, the scrolling paywall list and the terms text, with later children drawn above earlier
 * ones. It forwards plan, config, feature and selection arguments untouched to PremiumPlanItem and
 * hands the navigation controller to the terms text. That same controller is also used for closing
 * the screen.
 */
package app.carui

import app.player.ui.PaywallUiHelpers as PlayerUiHelpers
import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import subscription.PlanType
import subscription.AppConfig
import androidx.navigation.NavHostController as ContentState
import widgets.AppUtils
import key.connect.car.remote.R
import key.connect.car.remote.core.data.response.SubscriptionPackage
import key.connect.car.remote.core.data.response.RemoteFeature

/**
 * Like PremiumPlanItem, this only builds and returns the content lambda. Composition happens when
 * the caller invokes it with padding values.
 */
@SuppressLint("UseKtx")
fun PremiumScreenContent(
    spacing: Double,
    planType: PlanType,
    uiState: AppConfig,
    features: List<RemoteFeature>,
    activity: Activity?,
    billingState: ContentState,
    state: MutableState<SubscriptionPackage?>,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    Box(
        modifier = Modifier,
    ) {
        // The drawable fills the width and is pinned to the top, so its height follows its aspect
        // ratio.
        Image(
            painter = painterResource(R.drawable.bg_premium_incentives),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth,
        )
        // The video comes from the app's assets by a file URI and is stacked above the background
        // image.
        AppUtils.VideoPlayerView(
            modifier = Modifier.fillMaxWidth(),
            uri = Uri.parse("file:///android_asset/videos/video_sub.mp4"),
            null,
        )

        // The list fills the whole Box and is drawn over both the image and the video.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = PremiumPlanItem(
                spacing = spacing,
                planType = planType,
                uiState = uiState,
                features = features,
                state = state,
                activity = activity,
            ),
        )

        // The trailing lambda calls closePremium with the same plan type and controller that
        // TermsText receives.
        PlayerUiHelpers.TermsText(billingState) {
            closePremium(planType, billingState)
        }
    }
}

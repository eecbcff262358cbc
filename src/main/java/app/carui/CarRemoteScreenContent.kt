/*
 * Draws the full-screen plan purchase screen as a composable held in a class whose constructor
 * fixes every input, so the caller builds it once and calls it with the scaffold padding. Layers
 * stack in one Box: gradient background, header card, a remote car picture with a loading or error
 * placeholder, the brand and model titles, then a scrolling column of features, plans, buy button
 * and policy links, with a close button on top. stateHolderG receives image load states from
 * CarImage and picks the placeholder, carRepository holds the chosen package that the plan lists
 * write and the purchase action receives, and stateHolderE shows an exit dialog outside the Box.
 */
package app.carui

import actions.DialogDismissAction
import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import buttons.GradientButton
import coil.compose.AsyncImagePainter
import dialogs.ExitDialog
import header.CloseButton
import image.CarImage
import key.connect.car.remote.core.data.response.SubscriptionPackage
import legal.PolicyLinks
import plans.HorizontalPlanList
import plans.VerticalPlanList
import spacing.VerticalSpacer
import subscription.AppConfig
import subscription.PlanType
import theme.TextStyles

/**
 * screenHeight and imageSize are plain Ints used as dp counts, so every sized element below scales
 * with them rather than with fixed sizes.
 */
class CarRemoteScreenContent(
    val enabled: Boolean,
    val carSession: NavHostController,
    val stateHolderE: MutableState<Boolean>,
    val screenHeight: Int,
    val stateHolderG: MutableState<AsyncImagePainter.State>,
    val imageSize: Int,
    val carInfo: Triple<Any?, String?, String?>,
    val planType: PlanType,
    val packages: List<SubscriptionPackage>,
    val carRepository: MutableState<SubscriptionPackage?>,
    val navigator: AppConfig,
    val features: List<String>,
    val activity: Activity
) {
    /**
     * Reads stateHolderG, carRepository and stateHolderE during composition, so any write to them
     * recomposes this screen.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Children of this Box are drawn in declaration order, so each later element paints over
        // the earlier ones; the close button comes last to stay on top.
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(Color(0xFF07080A), Color(0xFF1E1E1E), Color(0xFF000000))
                    )
                )
        ) {
            // Header card behind the car picture
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = (screenHeight * 0.04f).dp)
                    .height((screenHeight * 0.236f).dp)
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(listOf(Color(0xFF303030), Color(0xFF000000))),
                        RoundedCornerShape(12.dp)
                    )
                    .border(
                        2.dp,
                        Brush.verticalGradient(listOf(Color(0xFF0075FF), Color(0xFF3D5C8A))),
                        RoundedCornerShape(12.dp)
                    )
            )
            // Full-width top-aligned picture drawn over the header card; FillWidth scales its
            // height to keep the aspect ratio.
            Image(
                painter = painterResource(2131231355),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth
            )
            // The placeholder uses the same slot as CarImage: with screenHeight 800 and imageSize
            // 400 that is 63.2dp from the top, 150.4dp high and 260dp wide. Success and Empty
            // states draw nothing here, leaving only the loaded picture.
            when (stateHolderG.value) {
                is AsyncImagePainter.State.Loading -> {
                    // The spinner is centred in the box; the box reserves the slot so the layout
                    // does not jump while loading.
                    Box(
                        modifier = Modifier
                            .padding(top = (screenHeight * 0.079f).dp, end = 16.dp)
                            .align(Alignment.TopEnd)
                            .height((screenHeight * 0.188f).dp)
                            .width((imageSize * 0.65f).dp),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(modifier = Modifier.size(56.dp))
                    }
                }
                is AsyncImagePainter.State.Error -> {
                    // On a failed load a local fallback picture fills the slot, fitted and aligned
                    // to the right edge like the remote one.
                    Image(
                        painter = painterResource(2131231341),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = (screenHeight * 0.079f).dp, end = 16.dp)
                            .align(Alignment.TopEnd)
                            .height((screenHeight * 0.188f).dp)
                            .width((imageSize * 0.65f).dp),
                        alignment = Alignment.CenterEnd,
                        contentScale = ContentScale.Fit
                    )
                }
                else -> Unit
            }

            // Remote picture of the car, named after the values of carInfo
            val brand = carInfo.second?.lowercase()
            // Brand and model are lowercased for the file name; a null part is written by the
            // string template as the text null.
            val model = carInfo.third?.lowercase()
            // The file name joins brand, first and model with underscores: ("2020", "Land_Rover",
            // "Defender") gives land_rover_2020_defender.png.
            val imageUrl =
                "https://firebasestorage.googleapis.com/v0/b/storage-bucket.example/o/car_image%2F" +
                    "${brand}_${carInfo.first}_${model}.png?alt=media"
            // CarImage reports each painter state through the callback into stateHolderG, which
            // drives the placeholder above on the next recomposition; remember keeps a single
            // callback instance across recompositions.
            CarImage(
                imageUrl,
                Modifier
                    .padding(top = (screenHeight * 0.079f).dp, end = 18.dp)
                    .align(Alignment.TopEnd)
                    .height((screenHeight * 0.188f).dp)
                    .width((imageSize * 0.65f).dp),
                remember { { state: AsyncImagePainter.State -> stateHolderG.value = state } },
                Alignment.CenterEnd,
                ContentScale.Fit,
                PremiumImageLoader
            )

            // Title block starts at about 6.8% of the screen height, inside the header card area;
            // with screenHeight 800 that is about 54.2dp.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = (screenHeight * 0.06773399f).dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Underscores become spaces and the text is upper-cased, so "Land_Rover" shows as
                // LAND ROVER; a null brand falls back to a fixed title.
                val brandTitle = carInfo.second?.replace("_", " ")?.uppercase() ?: "Sync Your Ride"
                Text(
                    text = brandTitle,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(2131296269)),
                        lineHeight = 18.sp
                    )
                )
                // Same rule for the model in grey, with its own fallback when the model is null.
                val modelTitle = carInfo.third?.replace("_", " ")?.uppercase() ?: "Go!"
                Text(
                    text = modelTitle,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = Color(0xFF929292),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = FontFamily(Font(2131296269)),
                        lineHeight = 18.sp
                    )
                )
            }

            // Scrolling content begins at about 30.8% of the screen height, below the header card
            // (about 246.3dp for screenHeight 800); verticalScroll lets features, plans and button
            // run past the screen bottom.
            Column(
                modifier = Modifier
                    .padding(top = (screenHeight * 0.30788177f).dp)
                    .align(Alignment.TopCenter)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "Activate All Feature",
                    Modifier.padding(horizontal = 34.dp),
                    style = TextStyles.textStyle17
                )
                // Features are spaced 16dp apart with 32dp below the last one before the plan
                // list.
                Column(
                    modifier = Modifier
                        .padding(top = 17.dp, bottom = 32.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // One row per feature string; an empty list leaves only this column's padding.
                    for (feature in features) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Fixed 18dp icon before each feature text.
                            Image(
                                painter = painterResource(2131231252),
                                contentDescription = null,
                                modifier = Modifier.size(18.dp)
                            )
                            // Long feature texts wrap to at most two lines and then end in an
                            // ellipsis.
                            Text(
                                feature,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = true,
                                maxLines = 2,
                                style = TextStyles.textStyle05.copy(color = Color(0xFF929292))
                            )
                        }
                    }
                }

                // Plan list layout comes from the app configuration
                val isVertical = remember { AppConfig.getConfig().planLayout == "vertical" }
                // remember has no keys, so the layout choice is read once when this enters
                // composition; a later config change does not switch lists until the screen is
                // composed again. Both lists get the same packages, current selection and setter.
                if (isVertical) {
                    // The remembered setter writes the picked package into carRepository, which
                    // recomposes both the list and the screen.
                    VerticalPlanList(
                        packages,
                        carRepository.value,
                        remember { { pack: SubscriptionPackage -> carRepository.value = pack } }
                    )
                } else {
                    HorizontalPlanList(
                        packages,
                        carRepository.value,
                        remember { { pack: SubscriptionPackage -> carRepository.value = pack } }
                    )
                }

                // Button sits 2.4% of the screen height below the plan list.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = (screenHeight * 0.024f).dp)
                        .padding(horizontal = 16.dp)
                ) {
                    // Button height is 7.6% of the screen height; with screenHeight 800 that is
                    // 60.8dp.
                    GradientButton(
                        Modifier.height((screenHeight * 0.076f).dp),
                        stringResource(2131952255).uppercase(),
                        remember(navigator, activity) {
                            // carRepository is passed as the state object, not its value, so
                            // changing the selection does not rebuild this action; it is rebuilt
                            // only when navigator or activity change.
                            PurchaseScreenAction(navigator, carRepository, activity, 1)
                        }
                    )
                }
                VerticalSpacer(8.dp)
                // Policy links come last in the scrolling column, after an 8dp gap.
                PolicyLinks(navigator)
            }

            // The close action is remembered per planType and carSession, so the same instance
            // survives recompositions.
            CloseButton(
                carSession,
                remember(planType, carSession) { IntroNavigationAction(planType, carSession, 1) }
            )
        }

        // The exit dialog is composed outside the Box and stays shown while stateHolderE is true;
        // the dismiss action receives the state holder itself together with enabled.
        if (stateHolderE.value) {
            ExitDialog(
                remember(enabled, carSession, stateHolderE) {
                    DialogDismissAction(4, carSession, stateHolderE, enabled)
                }
            )
        }
    }
}

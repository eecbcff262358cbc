/*
 * Composable screen that paints a dark gradient with a top-aligned image and stacks a scrolling
 * column over it: title, option list, confirm button, spacer and status panel. The controller's
 * layout setting picks a vertical or horizontal list, each given a remembered setter bound to
 * selectedItem. The button's action gets that same state object along with the controller and
 * activity. A navigation handler is attached with an action built from the callbacks.
 */
package app.carui

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import callback.ScreenCallbacks
import common.PrimaryButton
import controller.ScreenController
import key.connect.car.remote.core.data.response.OptionItem
import navhandler.NavigationHandler
import options.HorizontalOptionList
import options.VerticalOptionList
import setters.SelectionSetter
import spacing.VerticalSpacer
import status.StatusPanel
import theme.titleTextStyle
import java.util.Locale

@Composable
fun ReviewScreenContent(
    padding: PaddingValues,
    fontScale: Int,
    navigation: NavHostController,
    callbacks: ScreenCallbacks,
    options: List<OptionItem>,
    selectedItem: MutableState<Any?>,
    controller: ScreenController,
    activity: Activity,
) {
    // Padding comes before fillMaxSize and background, so the gradient fills only the area inside
    // the caller's insets.
    val modifier = Modifier.padding(padding).fillMaxSize()
    // Opaque dark grey at the top fading to opaque black.
    val parts = listOf(Color(0xFF1E1E1E), Color(0xFF000000))

    Box(modifier = modifier.background(Brush.verticalGradient(parts))) {
        // Declared first in the Box, the image is painted beneath the column that follows.
        Image(
            painter = painterResource(com.key.keymiracle.R.drawable.de_follow_me_info_image_1),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.TopCenter),
            contentScale = J0.o_2.d,
        )

        // Sizes below are fractions of the given screen dimension.
        Column(
            modifier = Modifier
                .padding(top = (fontScale * 0.47f).dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .verticalScroll(rememberScrollState(), true),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val title = stringResource(
                com.key.keymiracle.R.string.vin_screen_tittle)
            val style = titleTextStyle
            Text(
                title,
                Modifier.padding(horizontal = 22.dp).padding(bottom = (fontScale * 0.027f).dp),
                textAlign = TextAlign.Center,
                style = style,
            )

            // Without keys, remember reads the setting once while this composable stays in
            // composition, so a later change does not swap the lists.
            val isVertical = remember { ScreenController.layoutSettings().orientation == "vertical" }
            if (isVertical) {
                // A null selection means nothing is highlighted; a non-OptionItem value fails the
                // cast and throws.
                val currentSelection = selectedItem.value as OptionItem?
                VerticalOptionList(options, currentSelection, remember { SelectionSetter(selectedItem, 29) })
            } else {
                // StateSetter kind 0 stores the tapped OptionItem straight into selectedItem.
                val currentSelection = selectedItem.value as OptionItem?
                HorizontalOptionList(options, currentSelection, remember { StateSetter(selectedItem, 0) })
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = (fontScale * 0.024f).dp)
                    .padding(horizontal = 16.dp)
            ) {
                // Example: fontScale 800 gives a 60.8 dp button (0.076 × 800), a 376 dp column top
                // offset and 19.2 dp above this row.
                val buttonModifier = Modifier.height((0.076f * fontScale).dp)
                // Locale.ROOT keeps the upper-casing independent of the device locale's casing
                // rules.
                val buttonText = stringResource(com.key.keymiracle.R.string.onboarding_learn_more_button).uppercase(Locale.ROOT)
                // Rebuilt only when controller or activity changes; the MutableState object
                // itself, not its current value, is handed over.
                val onClick = remember(controller, activity) {
                    ConfirmSelectionAction(controller, selectedItem, activity, 0)
                }
                PrimaryButton(buttonModifier, buttonText, onClick)
            }

            VerticalSpacer(8.dp)

            StatusPanel(controller)
        }

        // Remembered on callbacks and navigation, so the handler keeps one action instance across
        // recompositions.
        val onNavigation = remember(callbacks, navigation) {
            NavigationAction(callbacks, navigation, 0)
        }
        NavigationHandler(navigation, onNavigation)
    }
}

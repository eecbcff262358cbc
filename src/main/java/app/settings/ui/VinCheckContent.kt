/*
 * Builds the VIN checking screen from state handed in by the caller. A text field writes the typed
 * VIN into vinState, and a link asks the view model to open a web page. Once carInfoState holds a
 * decoded result, its brand, model, year and manufacturer are listed. These MutableState values
 * are read during composition, so writes made elsewhere, such as the lookup coroutine filling
 * carInfoState, redraw the screen. When uiState reports a compatible car, a full-width dialog is
 * drawn over everything.
 */
package app.settings.ui

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.car.report.CompatibilityResult
import app.car.report.SettingsUiState
import vin.VinCheckViewModel as SettingsViewModel // The VIN screen's view model
import navigation.ContentState
import app.ui.components.CompatibleCarDialog
import app.ui.components.CustomTextField
import app.ui.components.TopBar
import app.ui.components.VerticalSpacer
import app.ui.theme.InputTextStyle
import app.ui.theme.LinkTextColor
import app.ui.theme.LinkTextStyle
import app.ui.theme.TextFieldColor
import app.ui.theme.fieldTextStyle
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import key.connect.car.remote.core.data.response.VinResult

/**
 * vinState is written here and carInfoState is only read. VinLookupCoroutine takes holders of the
 * same types to read the VIN and store the decoded result.
 */
class VinCheckContent(
    private val context: Context,
    private val state: SettingsViewModel,
    private val navigator: ContentState,
    private val vin: String,
    private val link: String,
    private val vinState: MutableState<String>,
    private val carInfoState: MutableState<VinResult?>,
    private val uiState: MutableState<SettingsUiState>
) {
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke(it: PaddingValues) {
        // A tap clears the keyboard only when context is an Activity with a focused view; with any
        // other Context, or with nothing focused, the tap does nothing.
        val modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .pointerInput(Unit) {
                // A tap outside the input hides the soft keyboard
                detectTapGestures {
                    (context as? Activity)?.currentFocus?.let { view ->
                        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(view.windowToken, 0)
                    }
                }
            }
        Column(
            modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TopBar(navController = navigator, title = "VIN Checking")

            Box(
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(24.dp))
            ) {
                // The height is a quarter of the screen height in dp, using integer division, so
                // 803dp gives 200dp. The white background fills any part that the FillWidth-scaled
                // picture leaves uncovered.
                GlideImage(model = "file:///android_asset/images/img_yellow_car.webp",
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(24.dp))
                        .background(Color.White)
                        .height((LocalConfiguration.current.screenHeightDp / 4).dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillWidth)

                // Drawn after the car image in the same Box, so it sits on top; FillBounds
                // stretches it to exactly the same full width and quarter-screen height.
                GlideImage(model = "file:///android_asset/images/img_shadow_texture.webp",
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(24.dp))
                        .height((LocalConfiguration.current.screenHeightDp / 4).dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillBounds)
            }

            Box(Modifier.padding(16.dp)) {
                // Each edit replaces vinState's value, which the lookup coroutine later reads as
                // the VIN to check and decode.
                CustomTextField(
                    modifier = Modifier.clip(RoundedCornerShape(12.dp)),
                    onValueChange = { vinState.value = it },
                    hint = "Input VIN Id",
                    backgroundColor = TextFieldColor,
                    imeAction = ImeAction.Next,
                    textStyle = fieldTextStyle(InputTextStyle),
                    keyboardType = KeyboardType.Ascii,
                    onImeAction = {}
                )
            }

            Text(
                text = stringResource(2131952402) + " ?",
                modifier = Modifier
                    .wrapContentSize()
                    .pointerInput(Unit) {
                        // Passes the vin and link given at construction, not the text typed into
                        // the field, so the opened page does not follow edits to vinState.
                        detectTapGestures { state.openWebPage(vin, link) }
                    },
                color = LinkTextColor,
                textAlign = TextAlign.Justify,
                style = LinkTextStyle
            )

            Box(Modifier.padding(16.dp)) {
                Column {
                    // The details appear only after carInfoState becomes non-null. A null field
                    // inside the result still prints as the text null through the string template.
                    if (carInfoState.value != null) {
                        Text(text = "Brand: ${carInfoState.value?.make}")
                        VerticalSpacer(4.dp)
                        Text(text = "Model: ${carInfoState.value?.model}")
                        VerticalSpacer(4.dp)
                        Text(text = "Year: ${carInfoState.value?.modelYear}")
                        VerticalSpacer(4.dp)
                        Text(text = "Manufacturer: ${carInfoState.value?.manufacturer}")
                    }
                }
            }
        }

        // compatibleCar is compared with true, so both false and null keep the dialog hidden.
        if (uiState.value.compatibleCar == true) {
            // Dismissing reports CompatibilityResult(null) through the same onCompatibility call
            // that the lookup coroutine uses for its Boolean result. Setting
            // usePlatformDefaultWidth to false lets the dialog ignore the platform's default width
            // limit.
            Dialog(
                onDismissRequest = { state.onCompatibility(CompatibilityResult(null)) },
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                CompatibleCarDialog(state)
            }
        }
    }

}

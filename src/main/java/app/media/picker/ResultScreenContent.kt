/*
 * Picks what to draw from an integer branch and an untyped payload whose expected type depends on
 * that branch. Branch 0 shows the payload string as text, 2 shows a compatibility-success card for
 * a VIN view model, and 5 hosts a caller-supplied composable. Every other value treats the payload
 * as the main activity. The caller must pair each branch with the matching payload type, because
 * each branch casts it with as, which throws ClassCastException on a mismatch.
 */
package app.media.picker

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import vin.VinCheckViewModel as SettingsViewModel // The VIN screen's view model
import app.objectbox.StoreFlowCollector
import spacing.VerticalSpacer
import app.support.ActionButton
import theme.TextStyles
import theme.ThemeColors
import key.connect.car.remote.features.MainActivity

// Renders one of several small screen parts, chosen by [branch].
internal class ResultScreenContent(private val payload: Any?, private val branch: kotlin.Int) {
    @Composable
    operator fun invoke() {
        // Branches 1, 3 and 4, and any value below 0 or above 5, all fall through to the else
        // case.
        when (branch) {
            0 -> {
                val stringIndex = payload as String
                Text(stringIndex, style = TextStyles.textStyle03)
            }

            2 -> {
                val viewModel = payload as SettingsViewModel
                Column(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(horizontal = 16.0.dp, vertical = 16.0.dp).background(
                        Color(ThemeColors.themeColor01.toULong()), RoundedCornerShape(24.0.dp)).clip(RoundedCornerShape(24.0.dp)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("Congratulation!", modifier = Modifier.padding(top = 16.0.dp), color = Color.White, style = TextStyles.textStyle17)
                    Text("Your car is compatible!", modifier = Modifier.padding(horizontal = 16.0.dp), textAlign = TextAlign.Center, style = TextStyles.textStyle09)
                    VerticalSpacer(20.0.dp)
                    // The OK click is handed to an AdListener2 built from the view model and the
                    // constant 2.
                    ActionButton(Modifier.padding(horizontal = 32.0.dp), "OK", onClick = AdListener2(viewModel, 2))
                    VerticalSpacer(16.0.dp)
                }
            }

            5 -> {
                // The lambda is invoked inside a plain Box, so it is laid out with the Box's
                // default top-start alignment.
                val component1 = payload as @Composable () -> Unit
                Box(modifier = Modifier) {
                    component1()
                }
            }

            else -> {
                val resultState = payload as MainActivity
                ThemedIcon(6)
                // Keyed on Unit, the collector starts once when this branch enters composition,
                // and its coroutine is cancelled when the branch leaves. Recomposition alone does
                // not restart it.
                LaunchedEffect(Unit) {
                    StoreFlowCollector(resultState).invoke(this)
                }
            }
        }
    }
}

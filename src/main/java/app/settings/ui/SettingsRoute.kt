package app.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.actions.NavigationAction2
import app.actions2.ContextAction
import app.carui.RequestReviewCoroutine
import kotlinx.coroutines.launch
import preferences.SettingsItem
import preferences.SettingsItemHolder

/** A settings section (the settings screen lists them under the measurement unit row). */
typealias SettingsSection = SettingsItemHolder

/** Opens the measurement unit screen (unit_setup_screen). */
fun NavHostController.navigateToUnitSettings() = navigate("unit_setup_screen")

/**
 * The settings route's screen (setting_screen): the measurement unit row, then the help section
 * (instructions, report an issue) and the about section (share, rate, privacy policy, terms, and
 * the privacy options when consent asks for them).
 */
@Composable
fun SettingsRoute(navController: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val sections = remember {
        val list = listOf(
            SettingsSection("Help", mutableListOf(
                SettingsItem("Instructions", "file:///android_asset/icons/ic_instruction.webp") { navController.navigate("instruction_screen") },
                SettingsItem("Report an issue", "file:///android_asset/icons/ic_report_issue.webp") { navController.navigate("report_issue_screen") },
            )),
            SettingsSection("About", mutableListOf(
                SettingsItem("Share app", "file:///android_asset/icons/ic_share.webp", ContextAction(context, 12)),
                SettingsItem("Rate us", "file:///android_asset/icons/ic_rate.webp") { scope.launch { RequestReviewCoroutine(context)(this) } },
                SettingsItem("Privacy policy", "file:///android_asset/icons/ic_policy.webp", ContextAction(context, 15)),
                SettingsItem("Terms of use", "file:///android_asset/icons/ic_terms.webp", ContextAction(context, 14)),
            )),
        )
        NavigationAction2(1, context, list, "Privacy options", false).invoke()
        mutableStateOf(list)
    }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        CarSettingsContent(
            context, rememberScrollState(), navController, sections,
            remember { mutableStateOf(false) }, remember { mutableStateOf(false) },
        )
    }
}

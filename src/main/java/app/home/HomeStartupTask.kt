/*
 * Requests notification permission once and opens a route left in the saved state. Permission is
 * launched only on API 33 and above, but the request is marked as done on every version. The route
 * is a JSON-encoded string stored under "driving_screen" in the current back-stack entry's saved
 * state. When it decodes to a non-null value, the key is cleared, the app navigates to it and the
 * pager returns to page zero.
 */
package app.home

import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.home2.AppState
import serialization.MeasurementUnitSerializer as JsonProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import nav.clearSavedStateKey

class HomeStartupTask(
    private val notificationRequested: MutableState<Boolean>,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val navigator: NavHostController,
    private val appState: MutableState<AppState>,
    private val pager: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Because the flag is set whether or not the launcher ran, this block runs at most once
        // while notificationRequested stays true.
        if (!notificationRequested.value && !appState.value.hasNotificationPermission) {
            if (Build.VERSION.SDK_INT >= 33) {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
            notificationRequested.value = true
        }
        // A pending route left in the saved state opens the driving screen
        val route: String? = if (navigator.currentBackStackEntry!!.savedStateHandle.contains("driving_screen")) {
            // A missing key value becomes an empty string, so the blank check below covers both
            // cases.
            val raw = navigator.currentBackStackEntry!!.savedStateHandle.get<String>("driving_screen") ?: ""
            if (!raw.isBlank()) {
                // The stored value must be a JSON string literal; for example "\"settings\""
                // yields settings, the JSON literal null yields null, and malformed text throws.
                JsonProvider.json.decodeFromString(String.serializer().nullable, raw)
            } else {
                null
            }
        } else {
            null
        }
        if (route != null) {
            // The key is cleared before navigating so the same route is not opened again on a
            // later run.
            clearSavedStateKey(navigator, "driving_screen")
            navigator.navigate(route)
            pager.scrollToPage(0)
        }
    }
}

/*
 * Builds the home screen: a horizontal pager whose page count follows the tab list, above a lazy
 * row of tab cells, both ordered by a tab order read once from Remote Config. Remembered holders
 * for the animations, the premium flag, the counter flag and the pager state are shared between
 * PagerPageContent and TabItemContent. The store's and view model's states are mirrored into local
 * state, and two effects start once: orientation locking and the start-up task that may ask for
 * the notification permission.
 */
package support

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.home.HomeStartupTask
import app.home.HomeTab
import app.home.OrientationLockTask
import app.home.PagerPageContent
import app.home.TabItemContent
import app.home.TabOrderComparator
import app.home2.HomeViewModel
import app.util.ActionButton
import coil.ImageLoader
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import composables.AppRoute
import cyneza.CynezaManager
import kotlinx.serialization.json.int
import network.HttpClientHolder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.koin.compose.koinInject
import serialization.MeasurementUnitSerializer

/**
 * The home screen's tabs: a pager with one page per tab (PagerPageContent picks each page) over a
 * row of tab cells (TabItemContent), the tabs ordered by Remote Config `bottom_navigation_order`.
 * Its effects lock the screen to portrait and, once, ask for the notification permission.
 */
@Composable
fun AppNavigation(launcher: NavHostController, appRoute: AppRoute) {
    // The view model and the store manager both come from Koin; collecting the store's uiState
    // recomposes this screen whenever premium status changes.
    val viewModel: HomeViewModel = koinInject()
    val premium = koinInject<CynezaManager>().uiState.collectAsState()
    val context = LocalContext.current
    // readTabOrder runs only on the first composition, so later Remote Config changes are not read
    // while this stays composed.
    val tabOrder = remember { mutableStateOf(readTabOrder()) }
    // derivedStateOf re-sorts HomeTab entries only when tabOrder's value changes, not on each
    // recomposition.
    val tabs = remember { derivedStateOf { HomeTab.entries.sortedWith(TabOrderComparator(tabOrder, 0)) } }
    // The page count is read through tabs each time it is asked for, so it follows the sorted
    // list.
    val pager = rememberPagerState { tabs.value.size }
    val scope = rememberCoroutineScope()
    val suppressCounter = remember { mutableStateOf(false) }
    val imageLoader = remember { ImageLoader.Builder(context).okHttpClient(HttpClientHolder.client).build() }
    // The dashboard's lock, unlock and charge animations and whether the user is premium.
    val unlockAnimation = remember { mutableStateOf<Any?>(null) }
    val lockAnimation = remember { mutableStateOf<Any?>(null) }
    val chargeAnimation = remember { mutableStateOf<Any?>(null) }
    val isPremium = remember { mutableStateOf(false) }
    // Assigned on every recomposition, so the holder that the pages received keeps the store's
    // latest flag without being replaced.
    isPremium.value = premium.value.isPremium

    val orientationUnlocked = remember { mutableStateOf(false) }
    // When no activity is found, the orientation task is not launched at all.
    val activity = ActionButton.findActivity(context)
    if (activity != null) {
        // Keyed on Unit, so the task runs once per entry into composition.
        LaunchedEffect(Unit, OrientationLockTask(orientationUnlocked, activity, launcher))
    }
    val notificationRequested = remember { mutableStateOf(false) }
    // The result callback is empty; the grant result is not acted on here.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
    // Seeded with the current value so the first frame has state before the collecting effect
    // starts.
    val appState = remember { mutableStateOf(viewModel.uiState.value) }
    LaunchedEffect(viewModel) { viewModel.uiState.collect { appState.value = it } }
    // The task receives state holders rather than values, so it reads their latest contents when
    // it runs.
    LaunchedEffect(Unit, HomeStartupTask(notificationRequested, permissionLauncher, launcher, appState, pager))

    Column(modifier = Modifier.fillMaxSize()) {
        // Swiping is off: pages change only through the pager state, which the tab cells receive.
        HorizontalPager(state = pager, modifier = Modifier.weight(1f), userScrollEnabled = false) { page ->
            PagerPageContent(launcher, unlockAnimation, lockAnimation, chargeAnimation, tabs, isPremium)
                .invoke(this, page, currentComposer, 0)
        }
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Each cell gets the whole list and its index, and reads its own tab from them.
            items(tabs.value.size) { index ->
                TabItemContent(tabs.value, suppressCounter, viewModel, scope, launcher, pager, imageLoader)(this, index)
            }
        }
    }
}

/** The tab order from Remote Config: a JSON object of lowercased tab names and positions. */
private fun readTabOrder(): List<Pair<String, Int>> = try {
    // The value is expected to be a JSON object mapping tab names to integer positions.
    val json = Firebase.remoteConfig.getString("bottom_navigation_order")
    // For example {"a":1,"b":0} gives [("a",1),("b",0)]; a position that is not an integer makes
    // int throw, which the catch below handles.
    MeasurementUnitSerializer.json.parseToJsonElement(json).jsonObject.map { (name, value) -> name to value.jsonPrimitive.int }
} catch (e: Exception) {
    // Malformed text, a value that is not an object or a position that is not an integer all give
    // an empty order, which leaves TabOrderComparator without any positions.
    emptyList()
}

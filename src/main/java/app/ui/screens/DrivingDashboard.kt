package app.ui.screens

import N5.MainScreens
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.NextChannelEvent
import app.media.PlayPause
import app.media.PlayerViewModel
import app.media.PreviousChannelEvent
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import app.media.PlayerViewModel3
import app.media.SaveLastCall
import app.ui.screens2.NavigationHandler
import org.koin.androidx.compose.koinViewModel
import app.weather.SettingsState
import com.facebook.appevents.loadWeather
import com.facebook.appevents.uiState
import components.AppText
import services.AudioState
import theme.AppColors

/*
 * The driving dashboard in source form. The first commit's HomeDashboard
 * (app/ui/screens/ComposeHelpers.kt, composer form, replayed by app/actions2/ScreenContentAction.java)
 * calls some forty shrunk library names and the car card, the dialer and the music player, which are
 * not in the build; this draws what it draws for the parts that are: the radio's player card on
 * the left, the weather card (S1.b_2.d) and the radio card on the right. The radio card opens the
 * radio's sections (N5.MainScreens) in the player card's place.
 */
@Composable
fun HomeDashboard(
    weatherViewModel: SettingsState,
    radioViewModel: PlayerViewModel,
    radioOpen: Boolean,
    onRadio: () -> Unit,
    onClickWeather: () -> Unit,
    // The music player (MusicPanel) opens in the player card's place
    navController: androidx.navigation.NavController? = null,
) {
    // The panel shown in the player card's place: "music", "contacts" or "navigation";
    // none shows the radio's panel or the player card.
    var panel by remember { mutableStateOf<String?>(null) }
    val weatherState by weatherViewModel.uiState.collectAsState()
    // The weather loads once when the dashboard enters composition (the card needs no air quality).
    LaunchedEffect(Unit) { weatherViewModel.loadWeather(false) }
    Row(
        Modifier.fillMaxSize().padding(start = 12.dp, top = 16.dp, end = 28.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Box(Modifier.weight(0.6f).fillMaxHeight().clip(RoundedCornerShape(24.dp)).background(AppColors.cardBackground)) {
            if (panel == "music" && navController != null) MusicPanel(navController) { panel = null }
            else if (panel == "contacts") ContactsPanel { panel = null }
            else if (panel == "navigation") NavigationPanel { panel = null }
            else if (radioOpen) RadioPanel(radioViewModel, onRadio) else PlayerCard(radioViewModel)
        }
        Column(Modifier.weight(0.4f).fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(Modifier.weight(1f)) {
                S1.b_2.d(weatherState.isWeatherLoading, weatherState.weather?.current, onClickWeather)
            }
            DashboardCard("Radio") { panel = null; onRadio() }
            // The music card; the connection column's dialer and the navigation
            // controls (NavigationScreen's send and mute). Each opens its panel, or closes it again.
            for ((label, name) in listOf("Music" to "music", "Contacts" to "contacts", "Navigation" to "navigation")) {
                DashboardCard(label) { panel = if (panel == name) null else name }
            }
        }
    }
}

/** A card of the dashboard's right column that shows a word and reacts to a tap. */
@Composable
private fun ColumnScope.DashboardCard(label: String, onClick: () -> Unit) {
    Box(
        Modifier.weight(1f).fillMaxWidth().clip(RoundedCornerShape(24.dp))
            .background(Color.White.copy(alpha = 0.3f)).clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        AppText(text = label, fontSize = 22.sp)
    }
}

/** The playing channel with previous, play/pause and next (RouteByModeAction, SubscriptionNavigateAction in radio mode) and its star. */
@Composable
private fun PlayerCard(radioViewModel: PlayerViewModel) {
    val state by radioViewModel.uiState.collectAsState()
    // The player service tells when playback starts and stops. Its state keeps only the latest
    // value, so a playing change followed at once by a buffering state is read from the player.
    var playing by remember { mutableStateOf(false) }
    LaunchedEffect(radioViewModel) {
        radioViewModel.repository.uiState.collect {
            playing = if (it is AudioState.Playing) it.isPlaying else radioViewModel.repository.player.isPlaying
        }
    }
    val channel = state.currentRadioChannelModel
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.SpaceBetween) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppText(text = channel?.title ?: "Choose a station", modifier = Modifier.weight(1f), fontSize = 22.sp)
            if (channel != null) {
                MainScreens.FavouriteButton(state.favouriteRadioChannelModel.any { it.id == channel.id }) {
                    radioViewModel.onEvent(app.media.FavouriteChannelAction(channel))
                }
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ControlButton("Previous") { radioViewModel.onEvent(PreviousChannelEvent()) }
            ControlButton(if (playing) "Pause" else "Play") { radioViewModel.onEvent(PlayPause()) }
            ControlButton("Next") { radioViewModel.onEvent(NextChannelEvent()) }
        }
    }
}

@Composable
private fun RowScope.ControlButton(label: String, onClick: () -> Unit) {
    AppText(
        text = label,
        modifier = Modifier.weight(1f).clip(RoundedCornerShape(16.dp)).background(Color.White.copy(alpha = 0.2f))
            .clickable { onClick() }.padding(vertical = 14.dp),
        fontSize = 18.sp,
        textAlign = TextAlign.Center,
    )
}

/** The radio's sections: the countries, a country's channels (a channel played closes the panel) and the favourites. */
@Composable
private fun RadioPanel(radioViewModel: PlayerViewModel, onClose: () -> Unit) {
    // 2 the countries, 1 the chosen country's channels, 0 the favourites (ShowDialogAction's kinds).
    var section by remember { mutableStateOf(2) }
    Column(Modifier.fillMaxSize().padding(8.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ControlButton("Countries") { section = 2 }
            ControlButton("Favourites") { section = 0 }
            ControlButton("Close") { onClose() }
        }
        when (section) {
            0 -> MainScreens.FavoritesSection(radioViewModel) { onClose() }
            1 -> MainScreens.ChannelListSection(radioViewModel) { onClose() }
            else -> MainScreens.CountriesSection(radioViewModel) { section = 1 }
        }
    }
}

/*
 * The dialer's contacts (PlayerViewModel3): the contacts on the device
 * (GetContacts), searched by name or number as the search text changes (NavigationHandler kind 0);
 * a contact tapped is called: kept in the store as the last call (SaveLastCall).
 */
@Composable
private fun ContactsPanel(onClose: () -> Unit) {
    val viewModel = koinViewModel<PlayerViewModel3>()
    val context = LocalContext.current
    val state by viewModel.stateHolder.collectAsState()
    var query by remember { mutableStateOf("") }
    LaunchedEffect(viewModel) { NavigationHandler(viewModel, context, 1)(true) }
    Column(Modifier.fillMaxSize().padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            BasicTextField(
                value = query,
                onValueChange = { query = it; NavigationHandler(viewModel, context, 0)(it) },
                modifier = Modifier.weight(2f).clip(RoundedCornerShape(16.dp)).background(Color.White)
                    .padding(12.dp).semantics { contentDescription = "Search contacts" },
                textStyle = TextStyle(fontSize = 18.sp),
                singleLine = true,
            )
            ControlButton("Close") { onClose() }
        }
        state.lastCall?.let { AppText(text = "Last call: ${it.name.orEmpty()}", fontSize = 16.sp) }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            (if (query.isEmpty()) state.contact else state.searchContact).forEach { contact ->
                Row(
                    Modifier.fillMaxWidth().clickable { viewModel.onAction(SaveLastCall(contact)) }.padding(8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    AppText(text = contact.name.orEmpty(), fontSize = 18.sp)
                    AppText(text = contact.phoneNumber.orEmpty(), fontSize = 16.sp)
                }
            }
        }
    }
}

/**
 * The navigation controls, in the player card's place: the first commit's
 * NavigationScreen (app/util3/AppUtils.kt, composer form, not in the build) sends the chosen place
 * to the car and toggles the speech mute through app/carscreen/MapToggleHandler.java (kinds 0 and
 * 1); here a place is found with the map search's text search and chosen from the list.
 */
@Composable
private fun NavigationPanel(onClose: () -> Unit) {
    val driving = koinViewModel<PlayerViewModel3>()
    val search = koinViewModel<map.search.MapSearchViewModel>()
    val state by search.state.collectAsState()
    val drivingState by driving.stateHolder.collectAsState()
    var query by remember { mutableStateOf("") }
    val place = remember { mutableStateOf<app.directions.model.TextQueryModel?>(null) }
    val mute = remember { mutableStateOf(drivingState.isSpeechMute) }
    // Whether the selected car takes destinations (CheckNavigationPermissionLambda)
    LaunchedEffect(driving) { driving.onAction(app.media.CheckNavigationAction) }
    Column(Modifier.fillMaxSize().padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            BasicTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.weight(2f).clip(RoundedCornerShape(16.dp)).background(Color.White)
                    .padding(12.dp).semantics { contentDescription = "Search places" },
                textStyle = TextStyle(fontSize = 18.sp),
                singleLine = true,
            )
            ControlButton("Find") { if (query.isNotEmpty()) search.dispatch(map.search.TextSearch(query)) }
            ControlButton("Close") { onClose() }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            place.value?.let { chosen ->
                AppText(text = chosen.name, modifier = Modifier.weight(1f), fontSize = 18.sp)
                if (drivingState.isShowSendNavigation) {
                    ControlButton("Send to car") { app.carscreen.MapToggleHandler(driving, place, 0).invoke() }
                }
            }
            ControlButton(if (drivingState.isSpeechMute) "Unmute" else "Mute") { app.carscreen.MapToggleHandler(driving, mute, 1).invoke() }
        }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            state.textQueryModels.filterIsInstance<app.directions.model.TextQueryModel>().forEach { found ->
                AppText(text = found.name, modifier = Modifier.fillMaxWidth().clickable { place.value = found }.padding(8.dp), fontSize = 18.sp)
            }
        }
    }
}

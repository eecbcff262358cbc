/*
 * Holds the player screen's state and turns each UpdateAction into background work. onAction
 * matches the action's type and launches a helper coroutine, mostly on the IO dispatcher within
 * viewModelScope. It passes this view model along so the helper can read uiState and call
 * setState. The properties and small methods after onAction expose the state, the device manager
 * and messages under the names those helpers use. Text-to-speech requests are dropped while the
 * state marks speech as muted.
 */
package app.media

import android.speech.tts.TextToSpeech
import androidx.lifecycle.viewModelScope
import app.account.auth.PelteLixManager
import services.MediaServiceHandler
import location.LocationFetcher
import app.base.ChatController
import repository.FavoriteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import map.search.MapSearchViewModel
import app.assistant.runStep

class PlayerViewModel3(
    @JvmField val repository: MediaServiceHandler,
    val useCase: FavoriteRepository,
    val deviceRepository: PelteLixManager,
    val mediaSession: MapSearchViewModel,
    locationFetcher: LocationFetcher
) : ChatController<PlayerState, UpdateAction, PlayerViewState>(PlayerState()) {


    /**
     * Null until assigned from outside, since this class never sets it.
     */
    @JvmField var tts: TextToSpeech? = null
    val stateHolder = uiState.asStateFlow()

    override fun onAction(action: UpdateAction) {
        // Action types not listed here do nothing. SendDestinationAction alone runs in a new
        // CoroutineScope rather than viewModelScope, so clearing the view model does not cancel
        // it.
        when (action) {
            is GetContacts -> viewModelScope.launch(Dispatchers.IO) { ContactsLoader(action.context, this@PlayerViewModel3)() }
            is SearchContactAction -> viewModelScope.launch(Dispatchers.IO) { SongSearchFilter(this@PlayerViewModel3, action.text, action.context).run() }
            is FindMatchContact -> viewModelScope.launch(Dispatchers.IO) { PhoneMatchSearch(this@PlayerViewModel3, action.text)() }
            is SaveLastCall -> viewModelScope.launch(Dispatchers.IO) { contactSaver(this@PlayerViewModel3, action.contactModel) }
            is SpeechStopAction -> viewModelScope.launch(Dispatchers.Main) { runStep(SpeechStopper(this@PlayerViewModel3, null)) }
            is SendDestinationAction -> CoroutineScope(Dispatchers.IO).launch { SendCoordinates(this@PlayerViewModel3, action.latitude, action.longitude).run() }
            is CheckNavigationAction -> viewModelScope.launch(Dispatchers.IO) { checkNavigationPermissionLambda(this@PlayerViewModel3) }
            is UpdateMediaType -> viewModelScope.launch(Dispatchers.IO) { mediaTypeStateUpdater(this@PlayerViewModel3, action.musicType) }
            is TextToSpeechAction -> {
                // Checked when the action arrives, so a mute set later does not stop a launch that
                // has already started.
                if(uiState.value.isSpeechMute.not()) {
                    viewModelScope.launch {
                        // Runs on viewModelScope's default Main dispatcher, unlike the IO
                        // branches.
                        speechInitializer(this@PlayerViewModel3, action.context, action.text, action.onDone)
                    }
                }
            }
            is UpdateSpeechMute -> viewModelScope.launch(Dispatchers.IO) { stateUpdateLambda(this@PlayerViewModel3, action.isMute) }
        }
    }

    // The state and the calls under the names the helpers use
    val uiState get() = state
    val pelteLixManager get() = deviceRepository

    /**
     * Takes a whole new state, while the lambda overload below derives one from the current value.
     */
    fun updateState(value: PlayerState) = setState(value)

    /** An action as the music picker sends it (MediaPickerHandler). */
    fun dispatch(action: UpdateAction) = onAction(action)

    /**
     * For example, updateState { copy(isSpeechMute = true) } applies the change to state.value and
     * sets the result.
     */
    fun updateState(change: PlayerState.() -> PlayerState) = setState(state.value.change())

    /** The send's outcome is shown as a message; nothing of it is kept in the state. */
    fun resetSendState(message: String?) = Unit

    /**
     * Only hides the loading indicator through the inherited hideLoading.
     */
    fun cleanup() = hideLoading()

    fun showMessage(message: String) = showError(message)

    /**
     * Events of type PlayerViewState are ignored.
     */
    override fun onEvent(event: PlayerViewState) {

    }

}

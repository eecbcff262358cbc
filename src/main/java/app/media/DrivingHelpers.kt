package app.media

import android.content.Context
import android.speech.tts.TextToSpeech

// The driving helpers PlayerViewModel3 calls and no file holds, written from their
// callers (the assistant's InitTextToSpeech is the read-aloud start's twin).

/** The media kind the driving screen plays goes into the state. */
fun mediaTypeStateUpdater(viewModel: PlayerViewModel3, musicType: MusicType) =
    viewModel.setState(viewModel.uiState.value.copy(mediaType = musicType))

/**
 * Starts the speech engine; once it is ready the text is read aloud (TtsInitListener kind 0) and
 * onDone hears how it ended.
 */
fun speechInitializer(viewModel: PlayerViewModel3, context: Context, text: String?, onDone: wd.k) {
    viewModel.tts = TextToSpeech(context, TtsInitListener(viewModel, text.orEmpty(), { onDone(it) }, 0))
}

/** Muting stops what is being read aloud. */
fun speechStopper2(viewModel: PlayerViewModel3, mute: Boolean) {
    if (mute) viewModel.tts?.stop()
}

/** The contact called last is kept in the store (one record, which ContactLoader reads) and shown. */
fun contactSaver(viewModel: PlayerViewModel3, contact: app.model.ContactModel) {
    viewModel.useCase.store?.boxFor(key.connect.car.remote.core.domain.entity.ContactEntity::class.java)?.let { box ->
        box.getAll().forEach { box.remove(it.id) }
        box.put(key.connect.car.remote.core.domain.entity.ContactEntity(idContact = contact.id, avatar = contact.avatar, phoneNumber = contact.phoneNumber, name = contact.name))
    }
    viewModel.updateState { copy(lastCall = contact) }
}

/** The selected car as the send permission's check reads it (CheckNavigationPermissionLambda). */
val app.account.auth.PelteLixManager.selectedVehicle get() = getSelectedVehicle()

/*
 * Immutable driving-screen state in which every field has a default, so DrivingState() gives a
 * starting value with no contacts, call or media type.
 */
package app.media

import app.model.ContactModel

data class DrivingState(
    val pageState: Int = 0,
    val contact: List<ContactModel> = emptyList(),
    val searchContact: List<ContactModel> = emptyList(),
    val matchContact: String = "",
    val lastCall: ContactModel? = null,
    val isShowSendNavigation: Boolean = false,
    val mediaType: app.media.MusicType? = null,
    val isSpeechMute : Boolean = false
)

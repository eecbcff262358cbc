package app.media

import app.model.ContactModel

/**
 * Immutable screen state; lastCall and mediaType may be null, and both lists may be empty.
 */
data class DrivingState(
    val pageState: Int,
    val contact: List<ContactModel>,
    val searchContact: List<ContactModel>,
    val matchContact: String,
    val lastCall: ContactModel?,
    val isShowSendNavigation: Boolean,
    val mediaType: app.media.MusicType?,
    val isSpeechMute : Boolean
)

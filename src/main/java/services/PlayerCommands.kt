package services

import events.VolumeAction

/** The commands the player service takes (MediaServiceHandler.onPlayerEvent). */
object SeekBack : VolumeAction()
object SeekForward : VolumeAction()
object PlayStop : VolumeAction()
object PlayPause : VolumeAction()
object Stop : VolumeAction()

/** Seeks to a fraction of the item's duration. */
data class UpdateProgress(val fraction: Float) : VolumeAction()

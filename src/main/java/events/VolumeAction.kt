package events

/** A command to the player service (services.PlayPause, Stop, UpdateProgress, …). */
abstract class VolumeAction

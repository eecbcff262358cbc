package app.core

/** The app-wide event channel under the name the radio's play limit posts to. */
typealias EventBus = events.ErrorChannel

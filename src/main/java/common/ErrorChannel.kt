package common

// The app-wide error channel and its message under the names the map's fetch steps use.
typealias ErrorChannel = events.ErrorChannel

typealias ErrorEvent = app.core.MessageEvent

package app.startup

/** The start-up listener under the name StartupContent uses. */
typealias StartupCallback = startup.StartupListener

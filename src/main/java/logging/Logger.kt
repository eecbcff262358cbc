package logging

/** The tag call under the name the music picker uses. */
typealias Logger = AppLogger

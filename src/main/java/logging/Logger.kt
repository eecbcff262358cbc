package logging

/** issue 13: the tag call under the name the music picker uses. */
typealias Logger = AppLogger

package app.logging

/** The tag call under the name the load-more step imports. */
typealias AppLogger = logging.AppLogger

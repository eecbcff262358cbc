package app.logging

/** issue 13: the tag call under the name the load-more step imports. */
typealias AppLogger = logging.AppLogger

package app.support

/** The logging calls under the names the charts step imports. */
typealias AppLogger = logging.AppLogger

typealias ErrorReporter = reporting.ErrorReporter

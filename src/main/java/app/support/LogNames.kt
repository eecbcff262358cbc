package app.support

/** issue 13: the logging calls under the names the charts step imports. */
typealias AppLogger = logging.AppLogger

typealias ErrorReporter = reporting.ErrorReporter

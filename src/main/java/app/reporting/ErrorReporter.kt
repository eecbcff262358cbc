package app.reporting

/** issue 13: the log calls under the name the load-more step imports. */
typealias ErrorReporter = reporting.ErrorReporter

package app.reporting

/** The log calls under the name the load-more step imports. */
typealias ErrorReporter = reporting.ErrorReporter

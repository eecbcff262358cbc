package logging

/** The app's error reporter under the package the brand-support fetches import it from (issue 6). */
typealias ErrorReporter = reporting.ErrorReporter

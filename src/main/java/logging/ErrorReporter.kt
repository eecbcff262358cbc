package logging

/** The app's error reporter under the package the brand-support fetches import it from. */
typealias ErrorReporter = reporting.ErrorReporter

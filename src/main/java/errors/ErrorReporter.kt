package errors

/** The log calls under the name SoundCloudClient imports. */
typealias ErrorReporter = reporting.ErrorReporter

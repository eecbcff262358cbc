package errors

/** issue 13: the log calls under the name SoundCloudClient imports. */
typealias ErrorReporter = reporting.ErrorReporter

package diagnostics

/** The tag call under the name YouTubeConfigFetcher imports. */
typealias AppLogger = logging.AppLogger

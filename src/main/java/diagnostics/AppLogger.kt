package diagnostics

/** issue 13: the tag call under the name YouTubeConfigFetcher imports. */
typealias AppLogger = logging.AppLogger

/*
 * Holds the downloader and repository; the other constructor arguments are not kept as properties.
 */
package ads.adunit

import android.os.Handler

class VideoDownloadCoordinator(
    val downloader: VideoDownloader,
    timeSource: TimeSource,
    val videoRepository: VideoRepository,
    uiHandler: Handler,
    onReadyListener: Lb.a_2,
)

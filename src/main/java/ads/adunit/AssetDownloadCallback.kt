/*
 * Turns a download-finished signal into exactly one callback call, carrying the cached entry's
 * request with the reporter on success or with an error result on failure.
 */
package ads.adunit

import functions.ResultCallback
import helpers.Formatting
import results.ErrorResult

class AssetDownloadCallback(
    val callback: ResultCallback,
    val downloadTask: CacheEntry,
    val reporter: FileReporter,
    val owner: ClickTarget,
) : DownloadListener {
    override fun onDownloadFinished(success: Boolean) =
        if (success) {
            callback.invoke(DownloadResult(downloadTask.request, reporter, null))
        } else {
            // On failure the tracking event is sent before the callback runs, tagged with the
            // owner's formatted id and the request location.
            AdTracker.track(
                TrackingEvent(
                    "cache_asset_download_error",
                    "ASSETS_DOWNLOAD_FAILURE",
                    Formatting.format(owner.id),
                    downloadTask.request.location,
                    null,
                    1,
                )
            )
            callback.invoke(
                DownloadResult(
                    downloadTask.request,
                    null,
                    ErrorResult(3, "Error parsing response"),
                )
            )
        }
}

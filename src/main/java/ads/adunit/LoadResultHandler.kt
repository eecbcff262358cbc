/*
 * Handles the outcome of a cache load for one AppRequest in one of two modes, picked by which
 * constructor was used. Mode 0 parses the banner data and starts downloading its media, with a
 * PreloadRenderListener receiving the download result. Mode 1 may prefetch, then parses the data
 * and shows the ad at once. On failure both modes go through reportErrorAndFinishLoad, which
 * clears the request and resets the loader's isLoading flag.
 */
package ads.adunit

import cache.CacheError
import codec.ResourceCodec
import java.util.concurrent.atomic.AtomicInteger

class LoadResultHandler private constructor(
    val type: Int,
    val adUnitLoader: AdUnitLoader,
    val ad: AppRequest,
) : (LoadResult) -> Unit {

    /**
     * Argument order selects the mode: (ad, loader) gives type 1 and (loader, ad) gives type 0, so
     * swapping the arguments changes the behavior.
     */
    constructor(ad: AppRequest, adUnitLoader: AdUnitLoader) : this(1, adUnitLoader, ad)

    constructor(adUnitLoader: AdUnitLoader, ad: AppRequest) : this(0, adUnitLoader, ad)

    override fun invoke(
        result: LoadResult,
    ) {
        when (type) {
            0 -> {
                val error = result.error
                val requestId = ad.requestId

                if (error == null) {
                    val bannerData = result.fileReporter
                    adUnitLoader.parseBannerData(
                        requestId,
                        bannerData,
                    )
                    ad.bannerData = bannerData

                    val adUnitView = ResourceCodec.nameOf(adUnitLoader.session.key)
                    val videoRepository = adUnitLoader.videoRepository
                    val loadedData = ad.bannerData
                    // When result.fileReporter is null, no download starts and the failure path
                    // does not run either.
                    if (loadedData != null) {
                        // receives the download result of the ad's media
                        val onPreloadRenderListener = PreloadRenderListener(
                            videoRepository,
                            ad,
                            loadedData,
                            adUnitLoader,
                            adUnitLoader,
                        )
                        videoRepository.downloader.prepare()
                        videoRepository.downloader.loadVideo(
                            3,
                            loadedData.mediaUrl,
                            AtomicInteger(),
                            onPreloadRenderListener,
                            adUnitView,
                        )
                    }
                } else {
                    val errorDesc = error.errorDesc
                    val adUnitView = ResourceCodec.nameOf(adUnitLoader.session.key)
                    // Only mode 0 records a cache_request_error event before taking the shared
                    // failure path.
                    EventTracker.track(
                        TrackingEvent(
                            "cache_request_error",
                            errorDesc,
                            adUnitView,
                            ad.requestId,
                            adUnitLoader.settings,
                            0,
                        ),
                    )
                    reportErrorAndFinishLoad(ad, error)
                }
            }

            else -> {
                val requestId = ad.requestId
                val error = result.error
                if (error == null) {
                    val bannerData = result.fileReporter
                    ad.bannerData = bannerData

                    val loadedData = ad.bannerData
                    // A null prefetchUrl or prefetchName is passed on as an empty string.
                    if (loadedData != null && loadedData.shouldPrefetch) {
                        adUnitLoader.prefetcher.prefetch(
                            loadedData.prefetchUrl ?: "",
                            loadedData.prefetchName ?: "",
                            false,
                            null,
                        )
                    }

                    adUnitLoader.parseBannerData(
                        requestId,
                        bannerData,
                    )
                    ad.bannerData = bannerData

                    // bannerData is assigned both before the prefetch check and again after
                    // parsing, so showAd receives the request carrying the result's data.
                    adUnitLoader.showAd(ad)
                } else {
                    reportErrorAndFinishLoad(ad, error)
                }
            }
        }


    }

    private fun reportErrorAndFinishLoad(
        ad: AppRequest,
        error: CacheError,
    ) {
        // The failure path feeds null into the same parseBannerData call that the success paths
        // use.
        adUnitLoader.parseBannerData(ad.requestId, null)

        var debugRequestErrorType = 1
        // Maps the cache error type to the code passed to onLoadFailed: NO_FILL gives 2,
        // NETWORK_TIMEOUT gives 7 and NETWORK_ERROR gives 16. RESPONSE_ERROR, INTERRUPTED and
        // UNCATEGORIZED keep the default 1, and any other type gives 6.
        when (error.type) {
            CacheError.Type.RESPONSE_ERROR,
            CacheError.Type.INTERRUPTED,
            CacheError.Type.UNCATEGORIZED,
            -> Unit

            CacheError.Type.NO_FILL ->
                debugRequestErrorType = 2
            CacheError.Type.NETWORK_TIMEOUT ->
                debugRequestErrorType = 7

            CacheError.Type.NETWORK_ERROR ->
                debugRequestErrorType = 16

            else ->
                debugRequestErrorType = 6
        }

        adUnitLoader.onLoadFailed(ad, debugRequestErrorType)

        adUnitLoader.clearAd(ad)
        ad.bannerData = null

        // Cleared as the last step, after clearAd and the bannerData reset have both run.
        adUnitLoader.isLoading.set(false)
    }
}

/*
 * Wires one ad unit by building an AdUnitLoader and an AdUnitRenderer from a single lazily created
 * AdUnitDependencies. It also pulls the UI handler, executor, session, Base64 wrapper and callback
 * sender from the shared AppComponent. createAdUnitTask hands all of these to the function
 * returned by taskFactory, so every task built here shares the same loader and renderer.
 * Construction order matters: component must exist before init runs, and the properties below init
 * are set only after both loader and renderer are built.
 */
package ads.adunit

import android.os.Handler
import api.ApiComponent
import format.AdUnitFormat
import settings.AdSettings
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

class AdUnitComponent(
    componentHolder: AdUnitFormat,
    val taskFactory: () -> (
        AdUnitLoader,
        AdUnitRenderer,
        Handler,
        AtomicReference<*>,
        ScheduledExecutorService,
        AdApiCallbackSender,
        Session,
        Base64Wrapper,
    ) -> Any,
    val settings: AdSettings,
) {
    /**
     * Declared before init on purpose, because init calls getComponent; moved below init, this
     * field would still be null there and the call would throw.
     */
    val component = lazy { AppComponent }

    val adUnitLoader: AdUnitLoader

    val adUnitRenderer: AdUnitRenderer

    init {
        // Lazy so the loader and renderer blocks share one AdUnitDependencies instance: the first
        // .value builds it and the second reuses it.
        val dependencies = lazy { AdUnitDependencies(getComponent(), componentHolder, settings) }

        adUnitLoader = run {
            val loaderDependencies = dependencies.value

            // repositories
            val configRepository = loaderDependencies.repositories.configRepository

            val userRepository = loaderDependencies.repositories.userRepository

            val session = loaderDependencies.repositories.prefetcher

            val videoRepository = loaderDependencies.videoRepository

            // ads
            val interstitialAd = loaderDependencies.interstitialAd
            val rewardedInterstitialAd = loaderDependencies.rewardedInterstitialAd

            AdUnitLoader(
                loaderDependencies.format,
                configRepository,
                userRepository,
                session,
                videoRepository,
                interstitialAd,
                rewardedInterstitialAd,
                loaderDependencies.settings,
            )
        }

        adUnitRenderer = run {
            val rendererDependencies = dependencies.value

            // repositories
            val userRepository = rendererDependencies.repositories.userRepository

            val session = rendererDependencies.repositories.prefetcher

            val uiHandler = rendererDependencies.uiComponent.uiHandler

            val webViewBanner = rendererDependencies.webViewComponent.webViewBanner
            val adDetailWebView = rendererDependencies.adDetailWebView
            val closeButton = rendererDependencies.closeButton

            val adViewOpenMeasurementFacade = rendererDependencies.adViewOpenMeasurementFacade

            AdUnitRenderer(
                rendererDependencies.format,
                userRepository,
                session,
                uiHandler,
                webViewBanner,
                adDetailWebView,
                closeButton,
                adViewOpenMeasurementFacade,
                rendererDependencies.settings,
            )
        }
    }

    /**
     * Set only after init completes, because Kotlin runs property initializers and init blocks in
     * declaration order.
     */
    val uiHandler: Handler = getComponent().uiComponent.uiHandler

    /**
     * Read only on the first createAdUnitTask call, when its value is passed as the factory's
     * AtomicReference argument.
     */
    val sdkConfigHolder = lazy { getComponent().sdkConfig }

    val backgroundExecutor: ScheduledExecutorService = getComponent().executorComponent.backgroundExecutor

    val session: Session = getComponent().sessionComponent.session

    val base64Wrapper: Base64Wrapper = getComponent().uiComponent.base64Wrapper

    val adApiCallbackSender: AdApiCallbackSender =
        ApiComponent(getComponent().uiComponent).adApiCallbackSender

    /**
     * Calls taskFactory afresh each time, so every call yields a new task while the loader,
     * renderer and other dependencies stay shared.
     */
    fun createAdUnitTask(): Any =
        taskFactory()(
            adUnitLoader,
            adUnitRenderer,
            uiHandler,
            sdkConfigHolder.value,
            backgroundExecutor,
            adApiCallbackSender,
            session,
            base64Wrapper,
        )

    fun getComponent(): AppComponent = component.value
}

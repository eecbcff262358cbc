/*
 * Runs the ad startup sequence when invoked. It reads the ad_open remote-config JSON into an
 * AdOpenModel and picks ad unit ids, each with a fixed fallback string. It packs the ids into an
 * AdBannerList, copies the observer's settings into the ad registries, then starts MobileAds with
 * an AdInitListener that carries a StartupContent. If anything inside the try block throws, that
 * StartupContent is invoked with false instead.
 */
package app.consent

import android.content.Context
import android.util.Log

import com.google.android.gms.ads.MobileAds
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

import ads.AdInitListener
import ads.FullscreenActivityObserver
import adsetup.AdRegistry
import adsetup.AdSettingsHolder
import adunits.AdBannerList
import analytics.AnalyticRequest
import app.ui.screens2.StartupContent
import callbacks.AdCallback
import reporting.ErrorReporter
import serialization.MeasurementUnitSerializer as JsonProvider
import key.connect.car.remote.core.data.response.AdOpenModel
import logging.AppLogger
import startup.StartupListener
import tracking.ConsentManager

/**
 * Implements () -> Unit, so the whole setup runs when an instance is called like a function; flags
 * and config only pass through to StartupContent.
 */
class AppInitializer(
    private val context: Context,
    private val scope: AppInitializer2,
    private val flags: Int,
    private val config: StartupListener,
) : () -> Unit {
    override fun invoke() {
        ConsentManager.logEvent(AnalyticRequest("consent_ad", null))
        AppLogger.tag("AppInitializer")
        ErrorReporter.report()
        // Decoding happens before the try block, so malformed JSON throws out of invoke and
        // StartupContent is never invoked with false.
        val adOpenString = Firebase.remoteConfig.getString("ad_open")
        val adOpenModel = JsonProvider.json.decodeFromString(AdOpenModel.serializer(), adOpenString)

        // A null or empty id from the model falls back to the fixed open ad unit string; otherwise
        // the remote value is used.
        val openAppAdUnitId: String? = if (adOpenModel.openAdUnitId.isNullOrEmpty()) {
            println("openAppAdUnitId: YOUR_OPEN_AD_UNIT_ID")
            "YOUR_OPEN_AD_UNIT_ID"
        } else {
            adOpenModel.openAdUnitId
        }

        // Interstitial and native ids follow the same null-or-empty fallback, each with its own
        // fixed string.
        val interstitialAdUnitId =
            if (adOpenModel.interstitialAdUnitId.isNullOrEmpty()) "YOUR_INTERSTITIAL_AD_UNIT_ID" else adOpenModel.interstitialAdUnitId
        val nativeAdUnitId =
            if (adOpenModel.nativeAdUnitId.isNullOrEmpty()) "YOUR_NATIVE_AD_UNIT_ID" else adOpenModel.nativeAdUnitId

        val testDeviceIds = arrayListOf("YOUR_TEST_DEVICE_ID")
        // The app open list and the open list each hold the same single id.
        val appOpenAdUnitIds = arrayListOf(
            if (openAppAdUnitId.equals("")) {
                println("openAppAdUnitId: YOUR_OPEN_AD_UNIT_ID")
                "YOUR_OPEN_AD_UNIT_ID"
            } else {
                openAppAdUnitId.toString()
            }
        )
        val openAdUnitIds = arrayListOf(
            if (openAppAdUnitId.equals("")) {
                println("openAppAdUnitId: YOUR_OPEN_AD_UNIT_ID")
                "YOUR_OPEN_AD_UNIT_ID"
            } else {
                openAppAdUnitId.toString()
            }
        )
        val interstitialAdUnitIds = arrayListOf(
            if (interstitialAdUnitId.equals("")) "YOUR_INTERSTITIAL_AD_UNIT_ID" else interstitialAdUnitId.toString()
        )
        val bannerAdUnitIds = arrayListOf("YOUR_BANNER_AD_UNIT_ID")
        nativeAdUnitId.equals("")
        // Argument order is banner, interstitial, open, app open, test devices, then 12; all are
        // string lists, so swapping two would hand ids to the wrong ad format without any type
        // error.
        val adUnits = AdBannerList(bannerAdUnitIds, interstitialAdUnitIds, openAdUnitIds, appOpenAdUnitIds, testDeviceIds, 12)
        val onInitializationCompleteListener = AdCallback(1)
        val startupContent = StartupContent(scope, adOpenModel, flags, config)
        try {
            // Registry state is set before MobileAds.initialize is called: the callback goes to
            // the observer, the initialized flag is raised, pending is cleared, and the observer's
            // settings are copied to both AdRegistry and AdSettingsHolder.
            FullscreenActivityObserver.callback = onInitializationCompleteListener
            val adSettings = FullscreenActivityObserver.settings
            AdRegistry.initialized.set(true)
            AdRegistry.pending = null
            AdRegistry.settings = adSettings
            AdSettingsHolder.settings = adSettings
            // AdInitListener receives the unit lists, the context and startupContent.
            MobileAds.initialize(context, AdInitListener(adUnits, context, startupContent))
            val extraListeners = FullscreenActivityObserver.extraListeners
            extraListeners.clear()
            extraListeners.addAll(emptyList())
            // The list is refilled from an empty list, so this never runs
            val iterator = extraListeners.iterator()
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
        } catch (t: Throwable) {
            // Any Throwable from the setup above is logged under the observer's class name and
            // reported to startupContent as false.
            Log.e(FullscreenActivityObserver::class.java.simpleName, "init() ${t.message}", t)
            startupContent.invoke(false)
        }
    }
}

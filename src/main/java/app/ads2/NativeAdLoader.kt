/*
 * Starts loading a native ad as soon as it is constructed, wiring the loaded and event listeners
 * back to itself so they can store the ad and retry.
 */
package app.ads2

import android.content.Context

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import java.lang.ref.WeakReference

import Se.L_2

import ads.analytics.AppEventsHelper

class NativeAdLoader(
    context: Context,
    val adUnitId: String,
    val listener: AppEventsHelper?,
    val options: NativeAdOptions,
) {
    /**
     * The context is held weakly; once it is collected, loadAd returns without building a loader,
     * which also ends retries.
     */
    private val contextRef = WeakReference(context)
    val isLoading = L_2.b(false)
    var nativeAd: NativeAd? = null
    private var adLoader: AdLoader? = null

    init {
        loadAd()
    }

    private fun loadAd(){
        val context: Context = contextRef.get() ?: return
        adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd(NativeAdLoadedListener(this))
            .withAdListener(NativeAdEventListener(this, adUnitId , { loadAd() }))
            .withNativeAdOptions(options)
            .build()
        adLoader?.loadAd(AdRequest.Builder().build())
    }
}

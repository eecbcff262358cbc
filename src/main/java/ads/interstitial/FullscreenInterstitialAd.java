/*
 * Turns a load response into a presentable interstitial and reports the outcome to listener.
 * Direct content is wrapped by AppViewModel.create. With no content but mediation data, a
 * mediation ad is built and loaded, holding the context only weakly. Otherwise failure is reported
 * with the given reason or "no ad". Responses are ignored while listener is null, and destroyAd
 * clears it, so later responses are dropped.
 */
package ads.interstitial;

import mediation.MediationContent;

import ads.adunit.AdEventListener;

import ad.banner.AdContent;
import ad.banner.AdContext;
import ad.banner.AdResponse;
import ad.banner.AppViewModel;
import ad.banner.MediationInterstitialAd;

import ads.FullscreenAdAdapter;

import app.util4.AppUtils;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class FullscreenInterstitialAd extends BaseInterstitialAd {
    public InterstitialListener listener;

    public FullscreenInterstitialAd(int adStatsCategory, Context activity) {
        super(activity, adStatsCategory, "fullscreen");
        AppUtils.logInfo("Interstitial ad created. Version - 5.16.5");
    }

    @Override
    public final void onAdResponse(AdResponse adResponse, String s) {
        // With no listener even the mediation path is skipped, so nothing is loaded.
        if (listener == null) return;

        AdContent adContent;
        MediationContent adSource;
        if (adResponse != null) {
            adContent = adResponse.content;
            adSource = (MediationContent) adResponse.mediation;
        } else {
            adContent = null;
            adSource = null;
        }

        if (adContent == null) {
            if (adSource != null) {
                FullscreenAdAdapter adListener = new FullscreenAdAdapter(this, 1);
                MediationInterstitialAd mediationAd = new MediationInterstitialAd(adSource, (AdContext) adContext, (AdEventListener) eventListener, adListener);
                currentAd = mediationAd;
                // The weak reference is set before load() so the mediation ad has a context
                // without keeping it alive.
                mediationAd.contextRef = new WeakReference<>(context);
                mediationAd.load();
                return;
            }

            // A null reason falls back to "no ad".
            listener.onAdFailedToShow((s != null) ? s : "no ad");
            return;
        }

        FullscreenAdAdapter adListener = new FullscreenAdAdapter(this, 1);
        currentAd = AppViewModel.create(adContent, adResponse, ready, adListener);
        // create can return null, which is reported as a failure instead of readiness.
        if (currentAd != null) {
            listener.onAdReady();
        } else {
            listener.onAdFailedToShow("no ad");
        }
    }

    @Override
    public final void destroyAd() {
        super.destroyAd();
        listener = null;
    }
}

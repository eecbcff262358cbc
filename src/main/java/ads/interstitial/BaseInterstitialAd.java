/*
 * Shared base for full-screen ads: loadAd starts one request through a ScarAdLoader, and
 * subclasses fill currentAd from the AdResponse in onAdResponse. showAd presents currentAd with
 * the stored context, and destroyAd releases it. The inherited loadStarted flag guards the load,
 * so a second loadAd on the same instance only logs.
 */
package ads.interstitial;

import base.BaseAd;

import app.callback.CallbackAdapter;

import ads.adunit.AdEventListener;

import ad.banner.AdContext;
import ad.banner.AdPresenter;
import ad.banner.AdResponse;
import ad.banner.ScarAdLoader;

import app.util4.AppUtils;

import tracker.tasks.AdCallback;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseInterstitialAd extends BaseAd {
    /**
     * Always true; subclasses pass it on when building a presenter.
     */
    public final boolean ready = true;
    public AdPresenter currentAd;
    public AdCallback adRequest;

    public final Context context;

    public BaseInterstitialAd(Context context, int i_adStatsCategory, String name) {
        super(i_adStatsCategory, name);
        this.context = context;
    }

    public final void loadAd() {
        // an instance may only be loaded once
        if (!((AtomicBoolean) loadStarted).compareAndSet(false, true)) {
            AppUtils.logDebug("BaseInterstitialAd: Interstitial/Rewarded doesn't support multiple load");
            return;
        }

        AdEventListener adEventListener = (AdEventListener) eventListener;
        AdCallback adRequest = adEventListener.getCallback();
        com.unity3d.scar.adapter.common.g_2 task = new ScarAdLoader((AdContext) adContext, adEventListener, (AdResponse) null);
        // The result callback is attached before f starts the request, so it is in place when the
        // request completes.
        task.d = new CallbackAdapter(this, 1);
        task.f(adRequest, context);

    }

    public final void showAd() {
        AdPresenter currentAd = this.currentAd;
        // Calling showAd before an ad is set, or after destroyAd, only logs.
        if (currentAd == null) {
            AppUtils.logInfo("Base interstitial ad show - no ad");
        } else {
            currentAd.show(context);
        }
    }

    public abstract void onAdResponse(AdResponse adResponse, String s);

    public void destroyAd() {
        if (this.currentAd != null) {
            this.currentAd.destroy();
            // Nulling here makes a later showAd log instead of reusing the destroyed presenter.
            this.currentAd = null;
        }
    }
}

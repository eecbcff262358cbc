/*
 * Adapts a load callback to an InterstitialLoader: each result is cast to BannerResponse and
 * handed, with the stored listener and message, to the owner's handleResult.
 */
package ads.interstitial;

import ads.adunit.AdEventListener;

import ad.banner.AdLoadCallback;
import ad.banner.BannerResponse;

import core.AdManager;

public final class LoadCallbackWrapper implements AdLoadCallback {
    public final int kind;
    public final AdEventListener listener;
    public final InterstitialLoader owner;

    public LoadCallbackWrapper(InterstitialLoader loader, AdEventListener listener, int kind) {
        this.kind = kind;
        owner = loader;
        this.listener = listener;
    }

    @Override
    public final void onResult(AdManager adManager, String s) {
        int kind = this.kind;
        // The cast throws ClassCastException if the result is another AdManager type.
        BannerResponse bannerResponse = (BannerResponse) adManager;
        // Every kind value, 0 or otherwise, leads to the same call.
        switch (kind) {
            case 0:
                owner.handleResult(bannerResponse, s, listener);
                return;
            default:
                owner.handleResult(bannerResponse, s, listener);
        }
    }
}

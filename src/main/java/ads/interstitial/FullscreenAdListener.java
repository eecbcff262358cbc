/*
 * Callbacks for a full-screen loader's loaded, opened, failed and clicked events.
 */
package ads.interstitial;

public interface FullscreenAdListener {
    void onAdLoaded(InterstitialLoader interstitialAd);

    void onAdOpened();

    void onAdFailed(String error);

    void onAdClicked();
}

/*
 * Callbacks a full-screen ad uses to report load, readiness, showing, failure, dismissal and
 * clicks.
 */
package ads.interstitial;

public interface InterstitialListener {
    void onAdLoaded();

    void onAdReady();

    void onAdShown();

    void onAdFailedToShow(String reason);

    void onDismiss();

    void onAdClicked();
}

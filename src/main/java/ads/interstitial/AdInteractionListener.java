/*
 * Callback contract through which an interstitial view reports load, no-ad, display, click, reward
 * and dismiss events, each passing the view itself.
 */
package ads.interstitial;

public interface AdInteractionListener {
    void onLoad(InterstitialAdView interstitialAdView);
    void onNoAd(String reason, InterstitialAdView interstitialAdView);
    void onDisplay(InterstitialAdView interstitialAdView);
    void onClick(InterstitialAdView interstitialAdView);
    void onReward(ChatAction reward, InterstitialAdView interstitialAdView);
    void onDismiss(InterstitialAdView interstitialAdView);
}

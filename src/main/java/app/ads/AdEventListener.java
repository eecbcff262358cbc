/*
 * Callback contract through which ad events are reported per ad id, from readiness changes through
 * opening, starting, clicking, finishing and closing, plus initialization and failure.
 */
package app.ads;

public interface AdEventListener {
    void onChangedCanShow(String adId, boolean canShow);
    void onClickedAd(String adId);
    void onClosedAd(String adId);
    void onFailed(FailureReason reason, String adId);
    void onFinishedAd(int reward, boolean finished, int total, String adId);

    void onInitialized();

    void onOpenAd(String adId);
    void onStartedAd(String adId);
}

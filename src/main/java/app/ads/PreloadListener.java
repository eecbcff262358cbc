/*
 * Active listener installed by AdManager.register that reacts only to ad closes; every other event
 * is ignored. On close it schedules a RunnableTask with code 2 on MainThread.executor when the
 * manager is enabled and the ad maps to a placement holding a non-null record.
 */
package app.ads;

import app.ads.task.RunnableTask;

public final class PreloadListener implements AdEventListener {
    public final AdManager manager;

    public PreloadListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onChangedCanShow(String adId, boolean canShow) {
    }

    @Override
    public final void onClickedAd(String adId) {
    }

    @Override
    public final void onClosedAd(String adId) {
        AdManager manager = this.manager;
        if (manager.adToPlacement.containsKey(adId) && manager.placements.containsKey(manager.adToPlacement.get(adId))) {
            AdRequestRecord result = (AdRequestRecord) manager.placements.get(manager.adToPlacement.get(adId));
            if (manager.enabled && result != null) {
                MainThread.executor.execute(new RunnableTask(this, 2));
            }
        }
        // These run for every close, mapped or not, so closing never stays set after a close and
        // readiness changes are dispatched right away.
        manager.closing = false;
        manager.dispatchStates();
    }

    @Override
    public final void onFailed(FailureReason reason, String adId) {
    }

    @Override
    public final void onFinishedAd(int reward, boolean finished, int total, String adId) {
    }

    @Override
    public final void onInitialized() {
    }

    @Override
    public final void onOpenAd(String adId) {
    }

    @Override
    public final void onStartedAd(String adId) {
    }
}

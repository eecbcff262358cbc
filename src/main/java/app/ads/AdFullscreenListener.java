/*
 * Receives ad events for one fullscreen ad activity and forwards them. Clicks, closes and failures
 * go to AdRegistry, while open, start and finish events are posted to the main-thread handler for
 * the listener registered under the ad id. The closed and started flags limit the close and finish
 * notifications to one per instance, but the finish bookkeeping on the activity's controller runs
 * on every finish call. Readiness-change and initialization events are ignored.
 */
package app.ads;

import listener.ActiveListener;
import app.ads.task.RunnableTask;

import jp.maio.sdk.android.AdFullscreenActivity;

public final class AdFullscreenListener implements AdEventListener {
    public final AdFullscreenActivity activity;
    public boolean closed;
    public boolean started;

    public AdFullscreenListener(AdFullscreenActivity activity) {
        this.activity = activity;
        this.started = false;
    }

    @Override
    public final void onChangedCanShow(String adId, boolean canShow) {
    }

    @Override
    public final void onClickedAd(String adId) {
        AdRegistry.notifyClicked(adId);
    }

    @Override
    public final void onClosedAd(String adId) {
        // The closed flag absorbs repeated close callbacks, so the registry sees one close; the
        // RunnableTask with code 3 is posted only while ActiveListener.current is set.
        if (!this.closed) {
            AdRegistry.notifyClosed(adId);
            if (ActiveListener.current != null) {
                MainThread.handler.post(new RunnableTask(adId, 3));
            }
            this.closed = true;
        }
    }

    @Override
    public final void onFailed(FailureReason reason, String adId) {
        // The incoming reason is not passed on; every failure reaches the registry as VIDEO.
        AdRegistry.notifyFailed(FailureReason.VIDEO, adId);
    }

    @Override
    public final void onFinishedAd(int watchedSeconds, boolean finishedFlag, int totalSeconds, String adId) {
        AdFullscreenActivity act = this.activity;
        AdController2 controller = act.e;
        // An unfinished view increments the controller's finishCount before the result is
        // recorded, so the recorded count already includes this call.
        if (!finishedFlag) {
            controller.finishCount++;
        }
        // Unfinished views record the total instead of the watched seconds; e.g. watched 12 of
        // total 30 records 30 when unfinished and 12 when finished.
        int resultValue = !finishedFlag ? totalSeconds : watchedSeconds;
        controller.recordResult(resultValue, totalSeconds, controller.finishCount, finishedFlag);
        controller.lastValue = resultValue;
        controller.lastFinished = finishedFlag;
        int value = !finishedFlag ? totalSeconds : watchedSeconds;
        // Only the first finish call reaches the registered listener, although the controller
        // bookkeeping above repeats on every call.
        if (!this.started) {
            this.started = true;
            AdEventListener listener = AdRegistry.findListener(adId);
            if (listener != null) {
                MainThread.handler.post(new FinishedAdTask(listener, value, finishedFlag, totalSeconds, adId));
            }
        }
        // Runs on every finish call, whether or not the listener was notified.
        act.g.reload();
    }

    @Override
    public final void onInitialized() {
    }

    @Override
    public final void onOpenAd(String adId) {
        // Open and start differ only in the code handed to AdEventTask, 0 for open and 2 for
        // start; nothing is posted when no listener is registered for the id.
        AdEventListener listener = AdRegistry.findListener(adId);
        if (listener != null) {
            MainThread.handler.post(new AdEventTask(listener, adId, 0));
        }
    }

    @Override
    public final void onStartedAd(String adId) {
        AdEventListener listener = AdRegistry.findListener(adId);
        if (listener != null) {
            MainThread.handler.post(new AdEventTask(listener, adId, 2));
        }
    }
}

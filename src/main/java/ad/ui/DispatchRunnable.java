/*
 * Runs one of five tasks chosen by kind, reading its inputs from six untyped fields whose meaning
 * differs per task. The tasks deliver a parsed response and post a follow-up; shut down a
 * channel's transports and fire a termination task once no channel is in use; register a placement
 * and load its ad under AdManager's lock; move WorkManager work into a foreground service; or
 * resolve a URI and post it with the app set id appended. Each constructor fixes the field layout
 * for its kind, and the general constructor leaves matching fields to kind up to the caller.
 */
package ad.ui;

import tasks.TerminationTask;

import transport.ChannelImpl;
import transport.TransportChannel;
import transport.TransportEntry;

import app.ads.AdEventListener;
import app.ads.AdExecutors;
import app.ads.AdManager;
import app.ads.AdRequestRecord;
import app.ads.ListenerRegistry;
import app.ads.ResultHolder;
import app.ads.task.RunnableTask;
import app.callback.AdJsonHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import androidx.work.ForegroundInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.Future;

import ad.banner.AppSetUtils;
import ad.banner.BannerAd;
import ad.banner.ListState;
import ad.banner.UnitSerializer;
import ad.banner.VideoDialog;

import collections.TaskCollection;
import common.StringFormatter;
import foreground.ForegroundIntents;
import futures.Cancellation;
import futures.ResultFuture;
import listeners.PlacementListener;
import loader.LoadCallback;
import network.ResponseHandler;
import runner.ResultTask;
import sync.MainHandlerSender;
import work.ForegroundUpdater;

public final class DispatchRunnable implements Runnable {
    public final Object workId;
    public final Object holder;
    public final Object data;
    // selects which task run() performs
    public final int kind;
    public final Object callback;
    public final Object owner;

    /**
     * Field layout for kind 2: owner is the manager, workId the activity, callback the listener,
     * data the placement id, and holder receives the record.
     */
    public DispatchRunnable(AdManager owner, Activity activity, PlacementListener listener, String placementId, ResultHolder holder) {
        this.kind = 2;
        this.owner = owner;
        this.workId = activity;
        this.callback = listener;
        this.data = placementId;
        this.holder = holder;
    }

    public DispatchRunnable(Object owner, Object data, Object workId, Object callback, Object holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.workId = workId;
        this.callback = callback;
        this.holder = holder;
    }

    /**
     * Field layout for kind 4, which the default branch handles: workId is the banner, callback
     * the application context and owner the URI; holder and data travel with this runnable into
     * the posted ResultTask.
     */
    public DispatchRunnable(BannerAd bannerAd, VideoDialog videoDialog, Uri uri, LoadCallback data, Context context) {
        this.kind = 4;
        this.workId = bannerAd;
        this.callback = context.getApplicationContext();
        this.holder = videoDialog;
        this.owner = uri;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ResponseHandler responseHandler = ((RequestController) this.owner).responseHandler;
                com.google.gson.n_2 responseJson = (com.google.gson.n_2) this.workId;
                responseHandler.onResponse((String) this.data, responseJson);
                // The follow-up wraps this runnable and goes to the handler held in callback, so
                // it runs later on that handler's thread, after onResponse has returned.
                HandlerTask followUp = new HandlerTask(this, 2);
                Handler handler = (Handler) this.callback;
                handler.post(followUp);
                return;
            }
            case 1: {
                for (TransportEntry entry : (Collection<TransportEntry>) this.data) {
                    // Identity comparison keeps only the entry in workId open; every other entry
                    // in the collection is shut down.
                    if (entry != ((TransportEntry) this.workId)) {
                        entry.transport.shutdown(TransportChannel.SHUTDOWN);
                    }
                }
                Future future = (Future) this.callback;
                // Either future may be null; cancel(false) lets a running task finish instead of
                // interrupting it.
                if (future != null) future.cancel(false);
                Future future2 = (Future) this.holder;
                if (future2 != null) future2.cancel(false);
                TransportChannel transportChannel = (TransportChannel) this.owner;
                MainHandlerSender mainHandlerSender = ((ChannelImpl) transportChannel.owner.channel).inUseTracker;
                TerminationTask callback = null;
                synchronized (mainHandlerSender.lock) {
                    ((HashSet) mainHandlerSender.members).remove(transportChannel);
                    // When the last channel leaves, the set is replaced and the on-empty task is
                    // taken, so the task is picked up once each time the set empties.
                    if (((HashSet) mainHandlerSender.members).isEmpty()) {
                        TerminationTask callback2 = (TerminationTask) mainHandlerSender.onEmptyTask;
                        mainHandlerSender.members = new HashSet();
                        callback = callback2;
                    }
                }
                if (callback != null) {
                    ((ChannelImpl) mainHandlerSender.channel).executor.execute(callback);
                    return;
                }
                return;
            }
            case 2: {
                // The whole registration, including the blocking wait below, runs under timerLock,
                // so concurrent dispatches run one after another.
                synchronized (AdManager.timerLock) {
                    // A null context means the manager is not set up yet, so this dispatch
                    // initializes it with its activity, listener and placement id.
                    if (((AdManager) this.owner).context == null) {
                        AdManager.initialize(AdManager.INSTANCE,
                                (Activity) this.workId, (PlacementListener) this.callback,
                                (String) this.data);
                    }
                    ListenerRegistry.listeners.put((String) this.data, (PlacementListener) this.callback);
                    HashMap eventListeners = ListenerRegistry.listeners;
                    // The lookup reads back the listener just stored for this placement, and a
                    // non-null one gets a notification task posted to the main handler.
                    if (eventListeners.containsKey(this.data)) {
                        AdEventListener adListener = (AdEventListener) eventListeners.get(this.data);
                        if (adListener != null) {
                            AdExecutors.mainHandler.post(new RunnableTask(adListener, 5));
                        }
                    }
                    AdRequestRecord record = android.support.v4.media.session.b_2.m((String) this.data, ((AdManager) this.owner).canShow);
                    ((AdManager) this.owner).placements.put((String) this.data, record);
                    if (record != null) {
                        ((AdManager) this.owner).mapAds();
                        try {
                            android.support.v4.media.session.b_2.r();
                            TaskCollection futures = new TaskCollection();
                            futures.add(AdExecutors.background.submit(new RunnableTask(record, 4)));
                            Iterator<Future> it = futures.iterator();
                            while (it.hasNext()) {
                                Future future3 = it.next();
                                // Blocking on each future waits for the background task before the
                                // result is published; any failure is swallowed by the catch
                                // below.
                                future3.get();
                            }
                        } catch (Exception exception) {
                            // a failed preload does not stop the dispatch
                        }
                    }
                    ((ResultHolder) this.holder).result = record;
                    // A manager that is not yet initialized starts its timers with the record;
                    // otherwise the current states are dispatched.
                    if (!AdManager.initialized) {
                        AdManager.startTimers((AdManager) this.owner, record);
                        return;
                    } else {
                        ((AdManager) this.owner).dispatchStates();
                        return;
                    }
                }
            }
            case 3: {
                try {
                    // A cancelled future skips the foreground start and goes straight to set(null)
                    // below.
                    if (!(((ResultFuture) this.data).value instanceof Cancellation)) {
                        String workIdStr = ((UUID) this.workId).toString();
                        int stateVal = ((ForegroundUpdater) this.owner).stateStore.getState(workIdStr);
                        // A state of 0 or a finished state means the work is no longer running;
                        // the exception is caught below and stored in the future rather than
                        // thrown to the caller.
                        if (stateVal == 0 || StringFormatter.isFinished(stateVal)) {
                            throw new IllegalStateException(
                                    "Calls to setForegroundAsync() must complete " +
                                            "before a ListenableWorker signals completion of " +
                                            "work by returning an instance of Result.");
                        }
                        ((ForegroundUpdater) this.owner).foregroundProcessor.startForeground(workIdStr, (ForegroundInfo) this.callback);

                        // The foreground processor is told first, then the service is started with
                        // an intent carrying the same work id and ForegroundInfo.
                        Context context = (Context) this.holder;
                        Intent intent = ForegroundIntents.createStartIntent(context, workIdStr, (ForegroundInfo) this.callback);
                        ((Context) this.holder).startService(intent);
                    }
                    ((ResultFuture) this.data).set(null);
                } catch (Throwable t) {
                    ((ResultFuture) this.data).setException(t);
                }
                return;
            }
            default: {
                // Covers kind 4 and any kind above 3: the URI string is resolved with the
                // application context, and the banner's app set id is appended to the result.
                UnitSerializer serializer = new ListState();
                serializer.resolve(((Uri) this.owner).toString(), null, null, (Context) this.callback);
                String urlWithAppSetId = AdJsonHelper.appendAppSetId(((BannerAd) this.workId).appSetId,
                        (String) serializer.result);
                AppSetUtils.post(
                        new ResultTask(21, this, urlWithAppSetId));
                return;
            }
        }
    }
}

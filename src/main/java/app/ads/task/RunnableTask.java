/*
 * Packs many unrelated small jobs into one Runnable type: each instance holds a target object and
 * a kind number, and run() switches on kind, casts target to the type that branch expects and acts
 * on it. Both fields are final, so one instance always does the same job and can be posted or
 * scheduled again and again. Callers must pair each kind with the matching target type, or the
 * cast in run() throws ClassCastException. Most branches finish at once; kind 10 blocks in a loop
 * until its thread is interrupted, and kind 14 posts a stored task again after 30 seconds while
 * its set is non-empty.
 */
package app.ads.task;

import app.ads.ActivityHolder;
import app.ads.AdEventListener;
import app.ads.AdManager;
import app.ads.AdRequestRecord;
import app.ads.AdWebView;
import app.ads.PingBatch;
import app.ads.PingEntry;
import app.ads.PingTask;
import app.ads.PreloadListener;

import ad.banner.CountdownPresenter;
import interstitial.ExpandableBanner;
import interstitial.HourlyWeatherData;
import ad.banner.HtmlPresenterView;
import interstitial.InterstitialPresenter;
import interstitial.OilLifeCallback;
import interstitial.VehicleOilLifeCompanion;

import banner.BannerPresenter;

import ads.dispatch.DispatchRunnable;

import report.ErrorReporter;

import holder.MainHandlerSender;

import com.google.gson.JsonObject;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.iab.omid.library.vungle.Omid;
import com.vungle.warren.p0_2;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.ReferenceQueue;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import jp.maio.sdk.android.AdFullscreenActivity;

import widget.SetSourceAction;
import widget.ActionMenuPresenter;

import util.MessageFormatter;

import settings.Prefs;

import registry.CallbackRegistry;

import events.Callback;

import holders.EventHolder;

import tracking.ContextHolder;

import reporting.ReportSender;

import refs.ResourceReference;

import workimpl.WorkManagerImpl;

import constraints.ConstraintsTracker;

import concurrent.ListenableFuture;

import text.Strings;

import model.WorkSpec;

import app.compose.util.ComposeHelpers;

import log.AppUtils;

import androidx.work.Logger;
import androidx.work.j_2;
import androidx.work.k;

public final class RunnableTask implements Runnable {

    /**
     * Object whose runtime type depends on kind; it is read again on every run and never replaced.
     */
    public final Object target;
    /**
     * Selects the branch in run(); values 0 to 28 have their own cases, and any other value falls
     * to the default branch, which treats target as an HtmlPresenterView.
     */
    public final int kind;

    /**
     * General constructor; the caller must choose a kind that matches the runtime type of target.
     */
    public RunnableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 24, so run() logs and calls showCloseButton() on the given object.
     */
    public RunnableTask(HourlyWeatherData promoView) {
        kind = 24;
        target = promoView;
    }

    /**
     * Fixes kind to 22, so run() calls close() on the given sender.
     */
    public RunnableTask(ReportSender jiffyReportSenderImpl, Exception exception) {
        kind = 22;
        target = jiffyReportSenderImpl;
    }

    @Override
    public final void run() {
        // Every case ends in a return or in a loop that only leaves by returning, so no branch
        // falls through into the next.
        switch (this.kind) {
            case 0:
                ImageLoadTask imageLoadTask = (ImageLoadTask) this.target;
                Bitmap bitmap = imageLoadTask.result.bitmap;
                // A load without a bitmap leaves the target's current image unchanged.
                if (bitmap != null) {
                    imageLoadTask.target.setBitmap(bitmap);
                }
                return;
            case 1:
                AdFullscreenActivity adFullscreenActivity = ((ActivityHolder) this.target).activity;
                // The time update is pushed only when f is non-null and ready and e is non-null;
                // otherwise the branch does nothing.
                if (adFullscreenActivity.f != null && adFullscreenActivity.f.ready && adFullscreenActivity.e != null) {
                    int duration = adFullscreenActivity.f.getDuration();
                    int currentPosition = adFullscreenActivity.f.getCurrentPosition();
                    // Milliseconds are divided by 1000 and formatted with Locale.US, so the
                    // decimal separator is a dot whatever the device locale; a position of 12500
                    // ms and a duration of 30000 ms become 12.500000 and 30.000000.
                    adFullscreenActivity.e.evaluateJavascript(String.format(Locale.US, "javascript:setTimeout(native_onUpdateTime('%f', %f), 0);", currentPosition / 1000.0F, duration / 1000.0F), null);
                }

                return;
            case 2:
                PreloadListener preloadListener = (PreloadListener) this.target;
                AdManager manager = preloadListener.manager;
                // The manager is resumed before its stored requests are walked.
                manager.resume();
                for (Object item : preloadListener.manager.requests.entrySet()) {
                    Map.Entry requestEntry = (Map.Entry) item;
                    AdRequestRecord record = (AdRequestRecord) requestEntry.getValue();
                    try {
                        android.support.v4.media.session.b_2.r();
                        android.support.v4.media.session.b_2.O(record);
                    } catch (Exception e) {
                        // a failing record is kept as it is
                    }
                    // Each entry is written back with the same record whether or not the two calls
                    // above threw, so one failing record does not stop the rest.
                    requestEntry.setValue(record);
                }
                return;
            case 3:
                // Kind 3 expects a String target, which is passed to onClosedAd on the static
                // callbackTarget.
                ComposeHelpers.callbackTarget.onClosedAd((String) this.target);
                return;
            case 4:
                // Runs the same per-record call as kind 2 on a single record, but without resume()
                // and without catching exceptions.
                android.support.v4.media.session.b_2.O((AdRequestRecord) this.target);
                return;
            case 5:
                ((AdEventListener) this.target).onInitialized();
                return;
            case 6:
                PingTask pingTask = (PingTask) this.target;
                // Nothing happens when the batch has no entries or the token from Prefs equals the
                // empty string.
                if (!pingTask.batch.entries.isEmpty() && !Prefs.getToken().equals("")) {
                    PingBatch batch = pingTask.batch;
                    // Posting starts only while the batch is active and the entry returned by
                    // MessageFormatter.itemAt(1, ...) is not marked sent.
                    if (batch.active && !((PingEntry) MessageFormatter.itemAt(1, batch.entries)).sent) {
                        Iterator iterator = batch.entries.iterator();
                        HttpURLConnection connection = null;
                        try {
                            // posts every entry that was not sent yet
                            while (iterator.hasNext() && batch.active) {
                                PingEntry pingEntry = (PingEntry) iterator.next();
                                Boolean sent = pingEntry.sent;
                                String body = pingEntry.body;
                                // Entries already marked sent are skipped, so running the task
                                // again only posts what is still pending.
                                if (sent) {
                                    continue;
                                }
                                // A new connection is opened for each entry, and the previous one
                                // is disconnected first, so at most one is open at a time.
                                if (connection != null) {
                                    connection.disconnect();
                                }
                                connection = (HttpURLConnection) new URL(pingTask.url).openConnection();
                                connection.setRequestMethod("POST");
                                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                                // The header length and the bytes written below both come from
                                // body.getBytes(), so the two agree.
                                connection.setRequestProperty("Content-Length", "" + body.getBytes().length);
                                connection.setUseCaches(false);
                                connection.setDoInput(true);
                                connection.setDoOutput(true);
                                DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
                                stream.write(body.getBytes());
                                stream.flush();
                                stream.close();
                                try {
                                    // The response is read to its end before the status is
                                    // checked.
                                    InputStream inputStream = connection.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                                    StringBuffer buffer = new StringBuffer();
                                    while (true) {
                                        String line = reader.readLine();
                                        if (line == null) {
                                            break;
                                        }
                                        buffer.append(line);
                                        buffer.append('\r');
                                    }
                                    reader.close();
                                    inputStream.close();
                                    // Only status 200 marks the entry sent; any other status
                                    // leaves it pending for a later run.
                                    if (String.valueOf(connection.getResponseCode()).equals("200")) {
                                        pingEntry.sent = Boolean.TRUE;
                                        com.bumptech.glide.c_2.q(null);
                                    }
                                } catch (IOException e) {
                                    // A read failure leaves this entry unsent, and the loop moves
                                    // on to the next one.
                                    e.getMessage();
                                    com.bumptech.glide.c_2.q(null);
                                }
                            }
                        } catch (Exception e) {
                            // Any other failure, such as a malformed URL or a failed write, ends
                            // the whole loop early.
                            e.getMessage();
                            com.bumptech.glide.c_2.q(null);
                        } finally {
                            // Runs on success and failure alike: the last connection is closed and
                            // batch.save() is called, so sent flags set before an exception still
                            // reach save().
                            if (connection != null) {
                                connection.disconnect();
                            }
                            batch.save();
                        }
                    }
                }
                return;
            case 7:
                DispatchRunnable dispatchRunnable = (DispatchRunnable) this.target;
                // The dispatch runnable carries the error reporter in payload and a sender whose
                // data holds the message string.
                ErrorReporter errorReporter = (ErrorReporter) dispatchRunnable.payload;
                MainHandlerSender sender = (MainHandlerSender) dispatchRunnable.target;
                String message = (String) sender.data;
                DispatchRunnable next = new DispatchRunnable(23, errorReporter, message);
                AdWebView adWebView = (AdWebView) errorReporter.view;
                // Posting to the web view moves the follow-up work onto the thread that owns the
                // view.
                adWebView.post(next);
                return;
            case 8:
                LiveData liveData = (LiveData) this.target;
                Object obj;
                // Reading f and resetting it to LiveData.k happen in one block synchronized on a,
                // so no other code locking a can run between the two steps; h is then called
                // outside the lock.
                synchronized (liveData.a) {
                    obj = liveData.f;
                    liveData.f = LiveData.k;
                }
                liveData.h(obj);
                return;
            case 9:
                final ViewPager viewPager = (ViewPager) this.target;
                // The scroll state is reset to 0 before populate() rebuilds the pages.
                viewPager.setScrollState(0);
                viewPager.populate();
                return;
            case 10:
                MainHandlerSender handlerSender = (MainHandlerSender) this.target;
                // drains the reference queue until the thread is interrupted
                for (; ; ) {
                    try {
                        handlerSender.cleanup((ResourceReference) ((ReferenceQueue) handlerSender.data).remove());
                    } catch (InterruptedException e) {
                        // The interrupt flag is set again and the loop stops.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 11:
                ((com.bumptech.glide.l) this.target).e.c((com.bumptech.glide.l) this.target);
                return;
            case 12:
                MediaView mediaView = (MediaView) this.target;
                // The old views and component API are dropped before a fresh media view API is
                // created from the view's context.
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                // The new API is attached to the view before initialize() runs, and initialize()
                // receives the stored constructor params.
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 13:
                com.vungle.warren.utility.e_2 lifecycle = (com.vungle.warren.utility.e_2) this.target;
                // Each block sets its flag before notifying, so a() reaches listeners at most once
                // while i stays true, and d() only after i is true and at most once while j stays
                // true.
                if (lifecycle.e == 0 && !lifecycle.i) {
                    lifecycle.i = true;
                    // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or
                    // removed during a callback do not disturb this loop.
                    Iterator it = ((CopyOnWriteArraySet) lifecycle.f).iterator();
                    while (it.hasNext()) {
                        ((com.vungle.warren.utility.d_2) it.next()).a();
                    }
                }
                if (lifecycle.d == 0 && lifecycle.i && !lifecycle.j) {
                    lifecycle.j = true;
                    Iterator it2 = ((CopyOnWriteArraySet) lifecycle.f).iterator();
                    while (it2.hasNext()) {
                        ((com.vungle.warren.utility.d_2) it2.next()).d();
                    }
                    return;
                }
                return;
            case 14:
                com.vungle.warren.utility.q_2 scheduler = (com.vungle.warren.utility.q_2) this.target;
                // With an empty set the task stops rescheduling itself; it runs again only if
                // something posts it anew.
                if (((CopyOnWriteArraySet) scheduler.f).isEmpty()) {
                    return;
                }
                scheduler.a();
                ((Handler) scheduler.g).postDelayed((RunnableTask) scheduler.h, 30000L);
                return;
            case 15:
                final ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                // The delegate worker's class name comes from the input data; an empty or missing
                // name ends the work at once.
                String className = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(className)) {
                    Logger.d().c(ConstraintTrackingWorker.h, "No worker to delegate to.");
                    final j_2 failure = new j_2();
                    // Each early exit hands a new j_2 to f.i and returns without starting any
                    // delegate.
                    constraintTrackingWorker.f.i(failure);
                    return;
                }
                // The factory builds the delegate from the application context, the class name and
                // field c; a null result is handled like a missing name.
                constraintTrackingWorker.g = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.c);
                if (constraintTrackingWorker.g == null) {
                    Logger.d().b(ConstraintTrackingWorker.h, "No worker to delegate to.");
                    final j_2 failure = new j_2();
                    constraintTrackingWorker.f.i(failure);
                    return;
                }
                // The work spec is looked up by this worker's id; without one the work ends the
                // same way as above.
                WorkSpec workSpec = WorkManagerImpl.getInstance(constraintTrackingWorker.getApplicationContext()).workDatabase.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
                if (workSpec == null) {
                    final j_2 failure = new j_2();
                    constraintTrackingWorker.f.i(failure);
                    return;
                }
                final ConstraintsTracker tracker = new ConstraintsTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                // The tracker is given only this one spec, so the check below concerns this
                // worker's id alone.
                tracker.replace((Collection) Collections.singletonList(workSpec));
                // Unmet constraints hand a new k to f.i instead of a j_2, as the log line states.
                if (!tracker.areAllConstraintsMet(constraintTrackingWorker.getId().toString())) {
                    Logger.d().b(ConstraintTrackingWorker.h, Strings.concat("Constraints not met for delegate ", className, ". Requesting retry."));
                    final k retry = new k();
                    constraintTrackingWorker.f.i(retry);
                    return;
                }
                Logger.d().b(ConstraintTrackingWorker.h, MessageFormatter.concat("Constraints met for delegate ", className));
                try {
                    final ListenableFuture future = constraintTrackingWorker.g.startWork();
                    // On success the delegate's future is watched on the background executor, and
                    // the listener receives this worker and the future.
                    future.addListener(new com.vungle.warren.H_2(11, constraintTrackingWorker, future), constraintTrackingWorker.getBackgroundExecutor());
                    return;
                } catch (Throwable th) {
                    Logger.d().b(ConstraintTrackingWorker.h, Strings.concat("Delegated worker ", className, " threw exception in startWork."), new Throwable[]{th});
                    // After startWork throws, the result depends on e, read while holding the lock
                    // on d: a new k when e is true, a new j_2 otherwise.
                    synchronized (constraintTrackingWorker.d) {
                        if (constraintTrackingWorker.e) {
                            Logger.d().b(ConstraintTrackingWorker.h, "Constraints were unmet, Retrying.");
                            final k retry = new k();
                            constraintTrackingWorker.f.i(retry);
                        } else {
                            final j_2 failure = new j_2();
                            constraintTrackingWorker.f.i(failure);
                        }
                    }
                    return;
                }
            case 16:
                CallbackRegistry registry = (CallbackRegistry) this.target;
                // Every registered callback runs in iteration order, then the collection is
                // emptied, so the next run starts with none.
                Iterator callbackIterator = registry.callbacks.iterator();
                while (callbackIterator.hasNext()) {
                    ((Callback) callbackIterator.next()).invoke();
                }
                registry.callbacks.clear();
                return;
            case 17:
                SetSourceAction action = (SetSourceAction) this.target;
                // Clearing the source before drawableStateChanged() makes the refresh see no
                // source.
                action.source = null;
                action.drawableStateChanged();
                return;
            case 18:
                SearchView$SearchAutoComplete autoComplete = (SearchView$SearchAutoComplete) this.target;
                // The keyboard is requested only while h is true, and h is reset afterwards, so it
                // is shown once each time h is set.
                if (autoComplete.h) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput(autoComplete, 0);
                    autoComplete.h = false;
                    return;
                }
                return;
            case 19:
                Toolbar toolbar = (Toolbar) this.target;
                ActionMenuView actionMenuView = toolbar.c;
                // Either the menu view or its presenter may be null, and then the branch does
                // nothing.
                if (actionMenuView != null) {
                    ActionMenuPresenter actionMenuPresenter = actionMenuView.v;
                    if (actionMenuPresenter != null) {
                        actionMenuPresenter.showOverflowMenu();
                        return;
                    }
                    return;
                }
                return;
            case 20:
                ContextHolder contextHolder = (ContextHolder) this.target;
                // An already active Omid returns early, so activation and the event below happen
                // at most once while it stays active.
                if (Omid.isActive()) {
                    return;
                }
                Omid.activate((Context) contextHolder.context.get());
                p0_2 vungle = p0_2.b();
                // The JSON event holds two boolean properties, the second being Omid.isActive()
                // read after activation; both keys come from the helper calls shown.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty(com.ironsource.adapters.ironsource.a_2.h(15, jsonObject, "event", 10), Boolean.TRUE);
                boolean active = Omid.isActive();
                jsonObject.addProperty(MessageFormatter.format(3), active);
                com.vungle.warren.model.A_2 event = new com.vungle.warren.model.A_2();
                // The event gets a = 15 and the JSON as c before both are handed on together with
                // the instance from p0_2.b().
                event.a = 15;
                event.c = jsonObject;
                com.ironsource.adapters.ironsource.a_2.u(jsonObject, MessageFormatter.format(2), vungle, event);
                return;
            case 21:
                ((ReportSender) ((EventHolder) this.target).sender).send();
                return;
            case 22:
                ((ReportSender) this.target).close();
                return;
            case 23:
                BannerPresenter bannerPresenter = (BannerPresenter) this.target;
                // closeable is set even when the banner is already closed; only the button's
                // visibility depends on closed.
                bannerPresenter.closeable = true;
                if (!bannerPresenter.closed) {
                    // 0 is View.VISIBLE.
                    bannerPresenter.host.binding.closeButton.setVisibility(0);
                }
                return;
            case 24:
                AppUtils.logDebug("InterstitialPromoPresenter$ShowCloseButtonRunnable: Banner became just closeable");
                ((HourlyWeatherData) this.target).showCloseButton();
                return;

            case 25:
                CountdownPresenter adManagerRunnable = (CountdownPresenter) this.target;
                // Time only counts down in state 2, by 200 ms per run; in other states the
                // remaining time is kept. For example 500 ms in state 2 becomes 300, then 100,
                // then -100, and that third run calls finish().
                if (adManagerRunnable.state == 2) {
                    adManagerRunnable.remainingMillis -= 200L;
                }
                // State 1 finishes at once whatever time remains; otherwise the next tick is
                // scheduled through scheduleTick().
                if (adManagerRunnable.remainingMillis <= 0L || adManagerRunnable.state == 1) {
                    adManagerRunnable.finish();
                } else {
                    adManagerRunnable.scheduleTick();
                }
                return;
            case 26:
                ExpandableBanner expandableBanner = (ExpandableBanner) this.target;
                // Collapse happens only in state 2; other states leave the banner as it is.
                if (expandableBanner.state == 2) {
                    ExpandableBanner.collapse(expandableBanner);
                    return;
                }
                return;
            case 27:
                final InterstitialPresenter interstitialPresenter = (InterstitialPresenter) this.target;
                int closeState = interstitialPresenter.closeState;
                // Dismisses only when closeState is 0 or 2; any other value, such as 1, leaves the
                // presenter open.
                if (closeState == 2 || closeState == 0)
                    interstitialPresenter.dismiss();
                return;
            case 28:
                VehicleOilLifeCompanion companion = (VehicleOilLifeCompanion) this.target;
                OilLifeCallback callback = companion.callback;
                // Without a callback the branch does nothing; the callback gets the context of the
                // companion's view.
                if (callback != null) {
                    callback.show(companion.view.getContext());
                    return;
                }
                return;
            // Any kind without its own case, for example 29 or a negative value, lands here and
            // expects an HtmlPresenterView target; 0 in setVisibility is View.VISIBLE.
            default:
                AppUtils.logDebug("InterstitialHtmlPresenter: Banner became just closeable");
                ((HtmlPresenterView) this.target).setVisibility(0);
                return;
        }
    }



}

/*
 * Runs the play flow for one placement: it rejects the call if a play or load is already in
 * progress, loads the placement, refuses banner sizes, then queries a playable advertisement
 * through the repository executor. A playable, unexpired ad gets the override config or a fresh
 * ItemClickHandler and is saved; a state-1 or expired ad is moved to state 4 and a reload started.
 * When the will-play-ad endpoint is enabled, playback waits for that request, with this runnable
 * and the chosen ad carried in an AdHolder to the ApiCallback; otherwise the ad is rendered or an
 * error reported through Vungle.onPlayError.
 */
package com.vungle.warren;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.n_2;
import com.vungle.warren.error.AdError;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.model.TrackedEvent;
import com.vungle.warren.utility.AdIdentifierParser;
import com.vungle.warren.utility.JobExecutor;

import java.util.concurrent.Future;

import http.ApiCallback;
import markup.AdIdentifier;
import metrics.EventNames;
import network.ApiCall;
import persistence.AdQueryTask;
import persistence.AdRepository;
import persistence.DatabaseException;
import persistence.FutureResultGetter;
import play.AdHolder;

public final class PlayAdRunnable implements Runnable
{
    public final String bidToken;
    public final VideoPlayerController eventSender;
    public final PlayCallback playCallback;
    public final String placementId;
    public final ItemClickHandler configOverride;
    public final AdLoader adRegistry;
    public final RetryPolicy deviceInfo;
    public final AdRepository repository;
    public final JobExecutor jobExecutor;
    
    public PlayAdRunnable(final String bidToken, final String placementId, final AdLoader adRegistry, final PlayCallback playCallback, final AdRepository repository, final ItemClickHandler configOverride, final RetryPolicy deviceInfo, final JobExecutor jobExecutor, final VideoPlayerController eventSender) {
        this.bidToken = bidToken;
        this.placementId = placementId;
        this.adRegistry = adRegistry;
        this.playCallback = playCallback;
        this.repository = repository;
        this.configOverride = configOverride;
        this.deviceInfo = deviceInfo;
        this.jobExecutor = jobExecutor;
        this.eventSender = eventSender;
    }
    
    @Override
    public final void run() {
        final AdIdentifier identifier = AdIdentifierParser.parse(this.bidToken);
        final String placementId = this.placementId;
        // The parsed identifier and placement ID form the AdRequest that keys the pending-load
        // lookup below and supplies the event ID for the ad query.
        final AdRequest request = new AdRequest(placementId, identifier, false);
        final Vungle vungle = Vungle._instance;
        // A TRUE playOperations entry for this placement stops the flow with AdError 8.
        if (Boolean.TRUE.equals(vungle.playOperations.get(placementId))) {
            Vungle.onPlayError(placementId, this.playCallback, new AdError(8));
            return;
        }
        final LoadOperation operation = (LoadOperation) this.adRegistry.loadOperations.get(request);
        // A load still in progress for the same request also blocks playback with AdError 8.
        if (operation != null && operation.inProgress.get()) {
            Vungle.onPlayError(placementId, this.playCallback, new AdError(8));
            return;
        }
        final AdRepository repository = this.repository;
        final Placement placement = (Placement) repository.load(Placement.class, placementId).get();
        // No stored placement reports AdError 13 and skips everything else.
        if (placement == null) {
            Vungle.onPlayError(placementId, this.playCallback, new AdError(13));
        }
        else if (AdConfig$AdSize.isBannerAdSize(placement.getAdSize())) {
            Log.e(Vungle.TAG, "Incorrect API for Banners and MREC");
            Vungle.onPlayError(placementId, this.playCallback, new AdError(28));
        }
        else {
            final String eventId = request.getEventId();
            Log.i("t", " Searching for valid advertisement for placement with " + placementId + " event ID " + eventId);
            // The result read through FutureResultGetter may be null, which the checks below allow
            // for.
            final AdQueryTask queryTask = new AdQueryTask(repository, eventId, placementId, 3);
            final Future future = repository.executor.submit(queryTask);
            final Advertisement advertisement = (Advertisement) new FutureResultGetter(future).get();
            boolean noValidAd;
            try {
                // expireTime is scaled by 1000 to compare with milliseconds: an expireTime of 1700
                // gives 1,700,000 ms, so a currentTime of 1,700,001 marks the ad expired; a null
                // ad is never expired.
                final long currentTime = System.currentTimeMillis();
                // the stored advertisement has expired
                final boolean expired = advertisement != null && advertisement.expireTime * 1000L < currentTime;
                // This branch dereferences advertisement, so it relies on canPlayAd being false
                // for a null ad.
                if (Vungle.canPlayAd(advertisement) && !expired) {
                    if (this.configOverride == null) {
                        // Without an override the ad's config is replaced by a fresh
                        // ItemClickHandler before saving.
                        advertisement.adConfig = new ItemClickHandler();
                    }
                    else {
                        advertisement.adConfig = this.configOverride;
                    }
                    repository.save(advertisement);
                    noValidAd = false;
                }
                else {
                    // An ad in state 1 or expired is saved in state 4 for this placement and a new
                    // load of the placement is started.
                    if (advertisement != null && (advertisement.state == 1 || expired)) {
                        repository.saveAndApplyState(advertisement, placementId, 4);
                        this.adRegistry.load(placement, placement.getAdSize(), 0L, false);
                    }
                    // Expired ads also record a tracked event of type 6 with the ad ID and a
                    // timestamp, then fail with AdError 37; advertisement is non-null here because
                    // expired requires it.
                    if (expired) {
                        final EventTracker tracker = EventTracker.getInstance();
                        final n_2 data = new n_2();
                        data.y("event", EventNames.typeName(6));
                        final String adId = advertisement.getId();
                        data.y(EventNames.keyName(4), adId);
                        final TrackedEvent event = new TrackedEvent();
                        event.type = 6;
                        event.data = data;
                        data.x(EventNames.keyName(2), System.currentTimeMillis());
                        tracker.track(event);
                        Vungle.onPlayError(request.placementId, this.playCallback, new AdError(37));
                        return;
                    }
                    // No playable ad yet, but the will-play-ad request may still be sent with an
                    // empty token.
                    noValidAd = true;
                }
            }
            catch (DatabaseException ex) {
                Vungle.onPlayError(placementId, this.playCallback, new AdError(26));
                return;
            }
            // With no context on the Vungle instance nothing further happens, neither a render nor
            // an error callback.
            if (vungle.context != null) {
                final RetryPolicy deviceInfo = this.deviceInfo;
                // The will-play-ad request is sent only when enabled and its URL is non-empty;
                // otherwise the outcome is decided locally.
                if (deviceInfo.willPlayAdEnabled && !TextUtils.isEmpty(deviceInfo.willPlayAdUrl)) {
                    final String referenceId = placement.referenceId;
                    final boolean autoCached = placement.isAutoCached();
                    // When noValidAd is set an empty ad_token is sent instead of reading an
                    // advertisement that may be null.
                    final String adToken = noValidAd ? "" : advertisement.adToken;
                    // Body shape: device, app and user objects plus a request object holding
                    // placement with reference_id and is_auto_cached, and ad_token.
                    final n_2 body = new n_2();
                    body.v(deviceInfo.getDeviceBody(false), "device");
                    body.v(deviceInfo.appBody, "app");
                    body.v(deviceInfo.getUserBody(), "user");
                    final n_2 requestBody = new n_2();
                    final n_2 placementBody = new n_2();
                    placementBody.y("reference_id", referenceId);
                    placementBody.w("is_auto_cached", autoCached);
                    requestBody.v(placementBody, "placement");
                    requestBody.y("ad_token", adToken);
                    body.v(requestBody, "request");
                    final ApiCall apiCall = deviceInfo.api.post(RetryPolicy.userAgent, deviceInfo.willPlayAdUrl, body);
                    // playback continues in the callback once the request completes
                    final AdHolder adHolder = new AdHolder();
                    // The holder gives the callback everything needed to finish: this runnable,
                    // the noValidAd flag, the request, placement and advertisement.
                    adHolder.playRunnable = this;
                    adHolder.noValidAd = noValidAd;
                    adHolder.request = request;
                    adHolder.placement = placement;
                    adHolder.advertisement = advertisement;
                    final ApiCallback callback = new ApiCallback(1, apiCall, adHolder, false);
                    // The call is enqueued rather than executed, so run() returns here and the
                    // outcome is handled by the ApiCallback.
                    apiCall.call.enqueue(callback);
                }
                else if (noValidAd) {
                    // Without the will-play-ad step, a missing ad reports AdError 1 and a valid
                    // one is rendered directly.
                    Vungle.onPlayError(placementId, this.playCallback, new AdError(1));
                }
                else {
                    Vungle.renderAd(request, this.playCallback, placement, advertisement);
                }
            }
        }
    }
}

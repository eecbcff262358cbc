/*
 * Packs up to three objects and an integer selector so that one Runnable can carry any of several
 * deferred calls. run switches on the selector, casts the stored objects to the types that branch
 * expects and forwards them, so the arguments must match the chosen selector or a
 * ClassCastException follows. Selectors 0 to 11 each forward to a single call. Any other selector
 * builds a JSON description of an ad's media fields, deflates and Base64-encodes it, and sends the
 * result through a serializer.
 */
package com.my.tracker.obfuscated;

import android.content.ContentResolver;
import android.content.Context;
import android.util.Base64OutputStream;
import android.webkit.ValueCallback;

import com.android.billingclient.api.BillingResult;
import com.qonversion.android.sdk.internal.FacebookAttribution;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import playback.PlayerHandle;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import adsdk.RemoteConfigItem;
import adsdk.PendingListener;
import adsdk.DefaultUnitSerializer;
import adsdk.UnitSerializer;

public final class I_2 implements Runnable
{
    public final Object d, e, f;
    public final int c;

    /**
     * Arguments are stored out of order: the first goes to e, the second to f and the third to d,
     * and every branch of run reads them by field, not by position.
     */
    public I_2(Object objectFirst, Object objectSecond, Object objectThird, int type)
    {
        c = type;
        e = objectFirst;
        f = objectSecond;
        d = objectThird;
    }

    /**
     * When an object implementing interface <code>Runnable</code> is used to create a thread, starting the thread
     * causes the object's <code>run</code> method to be called in that separately executing thread.
     * <p>
     * The general contract of the method <code>run</code> is that it may take any action whatsoever.
     *
     * @see Thread#run()
     */
    @Override
    public final void run()
    {
        // Each branch mostly treats e as the target, f as the first argument and d as the last.
        // Case 8 and the default branch use a different layout.
        switch (c) {
            case 0: {

                final List entries = (List) d;
                m_2.A((m_2)e, (m_2.b_2)f, entries);
				break;
            }

            case 1: {

                final List purchases = (List) d;
				m0_2.f((m0_2)e, (BillingResult)f, purchases);
				break;
            }

            case 2: {

                final String value = (String) d;
				q0_2.b((q0_2)e, (String)f, value);
				break;
            }

            case 3: {

                final WeakReference reference = (WeakReference) d;
                FacebookAttribution.a((FacebookAttribution)e, (ContentResolver)f, reference);
				break;
            }

            case 4: {

				final String message = (String) d;
				LoadOperationState.b((LoadOperationState)e, (UnityAds.UnityAdsLoadError)f, (String)message);
				break;
			}

            case 5: {

				final String message = (String) d;
				ShowOperationState.c((ShowOperationState)e, (UnityAds.UnityAdsShowError)f, (String)message);
				break;
			}

            case 6: {

				final String message = (String) d;
				SdkProperties.a((IUnityAdsInitializationListener)e, (UnityAds.UnityAdsInitializationError)f, (String)message);
				break;
			}

            case 7: {

				final ValueCallback<String> callback = (ValueCallback<String>) d;
				WebView.a((WebView)e, (String)f, callback);
				break;
			}

            case 8: {

                final events.IndexedValue entry = (events.IndexedValue) e;
                ((dispatch.IndexedDispatcher)f).dispatch(entry.index, entry.value, (shared.DispatchPayload) d);
				break;
            }

            case 9: {

				final playercore.PlayerBridge bridge = (playercore.PlayerBridge) e;
                // These getClass() calls act only as null checks: they throw NullPointerException
                // before any tracker state is changed.
                bridge.getClass();
                frozen.ArrayFrozenList offers = ((frozen.FrozenListBuilder)f).build();
                final playerstate.PlayerState state = bridge.collector;
                PlayerHandle player = state.player;
                player.getClass();
                final queuetracking.PeriodQueueTracker tracker = state.tracker;
                tracker.getClass();
                // The queue is always replaced with a copy of the newly built list, even when that
                // list is empty.
                tracker.queue = frozen.FrozenList.copyOf(offers);
                // head and selected are updated only for a non-empty list, so an empty list leaves
                // their earlier values in place.
                if (!offers.isEmpty()) {
                    tracker.head = (shared.PeriodId) offers.get(0);
                    shared.PeriodId periodId = (shared.PeriodId) d;
                    periodId.getClass();
                    tracker.selected = periodId;
                }
                // current is resolved once, while it is still null, and is kept on later runs.
                if ((shared.PeriodId) tracker.current == null) {
                    tracker.current = queuetracking.PeriodQueueTracker.resolveCurrent(player, (frozen.FrozenList) tracker.queue, (shared.PeriodId) tracker.head, (playback.PeriodInfo) tracker.period);
                }
                // Refresh runs after the queue fields are updated, so it sees the new queue.
                tracker.refresh(((playercore.Settings2) player).currentSnapshot());
				break;
			}

            case 10: {

                final com.unity3d.scar.adapter.common.g_2 scar = (com.unity3d.scar.adapter.common.g_2) e;
                scar.getClass();
                tracker.tasks.AdCallback adCallback = (tracker.tasks.AdCallback)f;
                Context applicationContext = (Context) d;
                // The same callback and context also go into a new CallbackRunnable with selector
                // 13, which is passed to g with them.
                scar.g(adCallback, applicationContext, new shared.CallbackRunnable(scar, adCallback, applicationContext, 13));
				break;
			}

            case 11: {

                final com.unity3d.scar.adapter.common.g_2 scar = (com.unity3d.scar.adapter.common.g_2) e;
                // The pending listener is delivered at most once: it is cleared after delivery,
                // and a null listener means nothing happens.
                PendingListener listener = (PendingListener) scar.d;
                if (listener != null) {
                    listener.deliver((admanager.AdManager)f, (String) d);
                    scar.d = null;
                }
				break;
			}

			// Any selector outside 0 to 11 lands here, including negative values. e must be the
			// network name, f the media state and d a Context.
			default:
			final String network = (String) e;
			final Context context = (Context) d;
			final admedia.AdMediaState mediaData = (admedia.AdMediaState) f;

			String navigationType = mediaData.navigationType;
			float rating = mediaData.rating;
			int votes = mediaData.votes;
			String title = mediaData.title;
			String ctaText = mediaData.ctaText;
			String description = mediaData.description;
			String disclaimer = mediaData.disclaimer;
			String ageRestrictions = mediaData.ageRestrictions;
			String domain = mediaData.domain;
			boolean hasVideo = mediaData.hasVideo;
			// json stays null if any put throws JSONException, and in that case nothing is sent.
			String json = null;

			try {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("instance_id", RemoteConfigItem.current.identity.getInstanceId(context));
				jsonObject.put("network", network);
				jsonObject.put("navigationType", navigationType);
				// Optional text fields that fail isNotEmpty are left out of the object rather than
				// written as empty values.
				if (app.compose.util.ComposeHelpers.isNotEmpty(title)) {
					jsonObject.put("title", title);
				}
				if (app.compose.util.ComposeHelpers.isNotEmpty(ctaText)) {
					jsonObject.put("ctaText", ctaText);
				}
				if (app.compose.util.ComposeHelpers.isNotEmpty(domain)) {
					jsonObject.put("domain", domain);
				}
				if (app.compose.util.ComposeHelpers.isNotEmpty(ageRestrictions)) {
					jsonObject.put("ageRestrictions", ageRestrictions);
				}
				if (app.compose.util.ComposeHelpers.isNotEmpty(disclaimer)) {
					jsonObject.put("disclaimer", disclaimer);
				}
				// Rating and votes are added as strings and only when positive, so a rating of 4.5
				// becomes "4.5" while 0 is omitted.
				if (rating > 0) {
					jsonObject.put("rating", String.valueOf(rating));
				}
				if (votes > 0) {
					jsonObject.put("votes", String.valueOf(votes));
				}
				if (app.compose.util.ComposeHelpers.isNotEmpty(description)) {
					jsonObject.put("description", description);
				}
				// hasVideo appears only when it is true, as the string "true".
				if (hasVideo) {
					jsonObject.put("hasVideo", "true");
				}
				json = jsonObject.toString();
			} catch (JSONException ignored) {
			}
			if (json != null) {
				UnitSerializer sender = new DefaultUnitSerializer(0);
				String token;
				try {
					// deflate the JSON and encode it as unwrapped Base64
					try (ByteArrayOutputStream byteOutput = new ByteArrayOutputStream()) {
						// The inner try closes the deflater, and with it the Base64 stream, before
						// byteOutput is read. That close flushes the final deflate block and
						// Base64 padding, which would be missing if the stream were read any
						// earlier.
						try (DeflaterOutputStream deflaterStream = new DeflaterOutputStream(
								new Base64OutputStream(byteOutput, android.util.Base64.NO_WRAP))) {
							// getBytes() uses the platform default charset.
							deflaterStream.write(json.getBytes());
						}
						token = byteOutput.toString();
					}
				} catch (Throwable th) {
            // Any failure while compressing or encoding is logged and replaced by an empty token
            // instead of aborting.
            logging.AdLogger.logError(th, new StringBuilder("EncryptionUtils: Cannot obtain bidder token - "));
					token = "";
				}
				// The request is still sent when the token is empty after a failure.
				sender.send("https://ad.mail.ru/mobile/adcontext", token, null, context);
			}
            break;
        }
    }
}

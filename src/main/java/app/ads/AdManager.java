/*
 * Singleton that tracks ad placements and the ads they hold, and tells per-ad listeners when an
 * ad's readiness changes. placements maps a placement id to its AdRequestRecord; mapAds derives
 * adToPlacement and seeds states from those records, canShow reads them to decide whether an ad
 * has a creative, and dispatchStates compares that answer with the string cached in states and
 * posts an event when they differ. register stores the client callback and installs a
 * PreloadListener as the active listener. startTimers drives the periodic work through
 * MemoryCheckTask: a one-minute readiness check and a longer refresh cycle, both run on Timer
 * threads.
 */
package app.ads;

import action.VolumeAction;
import callback.ClientListener;
import listener.ActiveListener;
import sdkinit.SdkInitializer;
import startup.StartupHook;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.PrintStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public final class AdManager {
    public static final AdManager INSTANCE = new AdManager();
    /**
     * Set by startTimers; no shown code resets it to false.
     */
    public static boolean initialized = false;
    public static final Object sessionLock = new Object();
    public static final Object timerLock = new Object();

    /**
     * Passed to the fetch in MemoryCheckTask for placements without a ResultHolder; placements
     * with a holder fetch with false instead.
     */
    public boolean fetchFlag;
    /**
     * While true, MemoryCheckTask skips its refresh cycle; PreloadListener.onClosedAd sets it back
     * to false.
     */
    public boolean closing;
    public Context context;
    /**
     * Gates the follow-up task that PreloadListener schedules after an ad closes.
     */
    public boolean enabled;
    public Timer shortTimer;
    public Timer longTimer;

    /**
     * Ad id to the last canShow answer as a string; mapAds adds new ids and dispatchStates later
     * stores "true" or "false".
     */
    public final HashMap states = new HashMap();
    /**
     * Placement id to its latest AdRequestRecord; values may be null, so readers check before use.
     */
    public final HashMap placements = new HashMap();
    /**
     * Ad id to placement id; mapAds only adds missing ids, so an existing mapping is never
     * replaced, and AdRegistry shares this same map.
     */
    public final HashMap adToPlacement = new HashMap();
    /**
     * Placement id to a ResultHolder whose result is replaced whenever that placement's record is
     * swapped or reset.
     */
    public final HashMap holders = new HashMap();

    /**
     * Starts each timer at most once; later calls only set initialized, and a later registration
     * cannot change the long timer's period.
     */
    public static void startTimers(AdManager manager, AdRequestRecord registration) {
        initialized = true;
        if (manager.shortTimer == null) {
            manager.shortTimer = new Timer();
            TimerTask shortTask = new MemoryCheckTask(manager, 0);
            try {
                // The readiness check (mode 0) runs at once and then every minute;
                // IllegalStateException from schedule, as on a cancelled timer, is ignored.
                manager.shortTimer.schedule(shortTask, 0L, 60000L);
            } catch (IllegalStateException e) {
            }
        }
        // With no registration the first run and the period are both ten minutes; with one, both
        // equal refreshSeconds times 1000, e.g. 300 seconds gives 300000 ms.
        long delay = 600000L;
        long period = 600000L;
        if (registration != null) {
            period = registration.settings.refreshSeconds * 1000;
            delay = period;
        }
        if (manager.longTimer != null) {
            return;
        }
        manager.longTimer = new Timer();
        TimerTask longTask = new MemoryCheckTask(manager, 1);
        try {
            manager.longTimer.schedule(longTask, period, delay);
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Keeps the application context rather than the activity, runs SDK setup, and registers the
     * callback under key; a DismissDirection thrown on the way is reported to the registry as an
     * init failure for key.
     */
    public static void register(AdManager manager, Activity activity, ClientListener callback, String key) {
        try {
            Context appCtx = activity.getApplicationContext();
            manager.context = appCtx;
            if (com.facebook.appevents.i_2.b == null) {
                com.facebook.appevents.i_2.b = appCtx;
            }
            SdkInitializer.init(appCtx);
            StartupHook.run();
            // Without mounted external storage, registration stops here with UNKNOWN and neither
            // the callback nor the listener is installed.
            if (!Environment.getExternalStorageState().equals("mounted")) {
                throw new DismissDirection(FailureReason.UNKNOWN);
            }
            new File(com.facebook.appevents.i_2.b.getFilesDir().getAbsolutePath(), "WebApiManager");
            // The callback is stored and the PreloadListener made active only when a context was
            // obtained.
            if (manager.context != null) {
                PreloadListener listener = new PreloadListener(manager);
                AdRegistry.listeners.put(key, callback);
                ActiveListener.current = listener;
            }
        } catch (DismissDirection dismiss) {
            AdRegistry.notifyInitFailed(dismiss.reason, key);
        }
    }

    /**
     * True only when the ad id maps to a placement whose record is non-null, lists the ad with a
     * non-null entry, and that entry's getCreative() is non-null; any missing link gives false.
     */
    public final boolean canShow(String adId) {
        if (!this.adToPlacement.containsKey(adId)) {
            return false;
        }
        com.bumptech.glide.c_2.q(null);
        String placementId = (String) this.adToPlacement.get(adId);
        boolean result = false;
        if (this.placements.containsKey(placementId) && this.placements.get(placementId) != null) {
            AdRequestRecord reg = (AdRequestRecord) this.placements.get(placementId);
            if (!reg.ads.containsKey(adId)) {
                return false;
            }
            Object listener2 = reg.ads.get(adId);
            AdListener2 loadedAd = (AdListener2) listener2;
            if (loadedAd == null) {
                return false;
            }
            result = loadedAd.getCreative() != null;
        }
        return result;
    }

    /**
     * Walks every non-null record's ads and adds any unseen ad id to states and adToPlacement,
     * leaving existing entries untouched, so an ad that appears under a new placement keeps its
     * earlier mapping.
     */
    public final void mapAds() {
        HashMap placements = this.placements;
        Set<Map.Entry<Object, AdRequestRecord>> entrySet = placements.entrySet();
        for (Map.Entry<Object, AdRequestRecord> entry : entrySet) {
            Object keyObj = entry.getKey();
            String placementId = String.valueOf(keyObj);
            AdRequestRecord reg = (AdRequestRecord) placements.get(placementId);
            if (reg == null) {
                continue;
            }
            Collection<AdListener2> values = reg.ads.values();
            Iterator it = values.iterator();
            while (it.hasNext()) {
                Object o = it.next();
                AdListener2 adMeta = (AdListener2) o;
                HashMap states = this.states;
                boolean contains = states.containsKey(adMeta.adId);
                if (!contains) {
                    states.put(adMeta.adId, "");
                }
                HashMap adToPlacement = this.adToPlacement;
                Object existing = adMeta.adId;
                if (!adToPlacement.containsKey(existing)) {
                    HashMap adToPlacement2 = this.adToPlacement;
                    adToPlacement2.put(adMeta.adId, placementId);
                }
            }
        }
        // AdRegistry receives the same map object, so later additions here are visible there.
        AdRegistry.adToPlacement = this.adToPlacement;
    }

    /**
     * Recomputes canShow for each tracked ad; only when its string form differs from the cached
     * value is the cache updated and a VolumeAction posted to the main thread, e.g. cached "false"
     * with canShow true stores "true" and posts one event.
     */
    public final void dispatchStates() {
        HashMap states = this.states;
        Set<Map.Entry<Object, Object>> entrySet = states.entrySet();
        for (Map.Entry<Object, Object> entry : entrySet) {
            Object keyObj = entry.getKey();
            PrintStream out = System.out;
            Object valueObj = entry.getValue();
            out.println("" + keyObj + " = " + valueObj);
            String adId = keyObj.toString();
            boolean canShowNow = this.canShow(adId);
            Object cachedValue = entry.getValue();
            String cachedStr = cachedValue.toString();
            String expected = String.valueOf(canShowNow);
            boolean same = cachedStr.equals(expected);
            // The cache updates even when no listener is registered, so that change is not
            // reported again on later passes.
            if (!same) {
                entry.setValue(String.valueOf(canShowNow));
                Object idObj = entry.getKey();
                String id = idObj.toString();
                AdEventListener listener = AdRegistry.findListener(id);
                if (listener != null) {
                    MainThread.handler.post(new VolumeAction(listener, id, canShowNow));
                }
            }
        }
    }

    /**
     * Clears VisibilityCallback.cache, hands the directory from b_2.I() to b_2.p when it exists,
     * then resets every item of every event of every ad in place; no new records are fetched.
     */
    public final void reload() {
        VisibilityCallback.cache.clear();

        String cacheDir = android.support.v4.media.session.b_2.I();
        File cacheFolder = new File(cacheDir);
        if (cacheFolder.exists()) {
            android.support.v4.media.session.b_2.p(cacheFolder);
        }

        HashMap placements = this.placements;
        Set<Map.Entry<Object, AdRequestRecord>> entrySet = placements.entrySet();
        for (Map.Entry<Object, AdRequestRecord> entry : entrySet) {
            Object keyObj = entry.getKey();
            String placementId = keyObj.toString();
            AdRequestRecord reg = (AdRequestRecord) entry.getValue();
            if (reg != null) {
                Collection<AdListener2> ads = reg.ads.values();
                Iterator it = ads.iterator();
                while (it.hasNext()) {
                    Object o = it.next();
                    AdListener2 ad = (AdListener2) o;
                    for (MapEvent cell : ad.getEvents()) {
                        if (cell != null) {
                            for (ItemClickAction frame : cell.items) {
                                if (frame != null) {
                                    // Each item returns to state 1 with no entries and empty
                                    // primary and secondary values.
                                    frame.state = 1;
                                    frame.entries.clear();
                                    frame.primaryValue = "";
                                    frame.secondaryValue = "";
                                }
                            }
                        }
                    }
                }
            }
            // The same record object is written back and, when the placement has a holder, stored
            // in it too, so holders see the reset items.
            entry.setValue(reg);
            HashMap holders = this.holders;
            boolean contains = holders.containsKey(placementId);
            if (contains) {
                ResultHolder holder = (ResultHolder) holders.get(placementId);
                holder.result = reg;
            }
        }
    }

    /**
     * Largest interval among non-null records, or 30 when there are none or none is above zero;
     * e.g. intervals 10 and 45 give 45, all zeros give 30.
     */
    public final int getMaxInterval() {
        int max = 0;
        HashMap placements = this.placements;
        Set<Map.Entry<Object, AdRequestRecord>> entrySet = placements.entrySet();
        for (Map.Entry<Object, AdRequestRecord> entry : entrySet) {
            Object keyObj = entry.getKey();
            String placementId = keyObj.toString();
            AdRequestRecord reg = (AdRequestRecord) entry.getValue();
            if (reg == null) {
                continue;
            }
            int interval = reg.interval;
            max = Math.max(max, interval);
        }
        return max == 0 ? 30 : max;
    }
}

/*
 * TimerTask that AdManager schedules in two modes, each acting only while the process importance
 * is 100 or 200, the foreground and visible levels of ActivityManager.RunningAppProcessInfo. Mode
 * 0 only re-dispatches ad readiness states. Any other mode is the refresh cycle: it may reload,
 * refetches each placement's record through b_2.m, swaps new records into placements and holders,
 * remaps ads, and dispatches states afterwards even when an exception occurs.
 */
package app.ads;

import android.app.ActivityManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;

public final class MemoryCheckTask extends TimerTask {
    public final int mode;
    public final AdManager manager;

    public MemoryCheckTask(AdManager manager, int mode) {
        super();
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AdManager adManager = this.manager;
                ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                // getMyMemoryState fills in the importance of the calling process.
                ActivityManager.getMyMemoryState(processInfo);
                int importance = processInfo.importance;
                if (importance == 100 || importance == 200) {
                    adManager.dispatchStates();
                }
                break;
            }
            default: {
                AdManager manager = this.manager;
                ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(info);
                int importance = info.importance;
                // The refresh is also skipped while the manager is closing an ad.
                if ((importance == 100 || importance == 200) && !manager.closing) {
                    try {
                        // Reloads when b_2.r() exceeds the largest placement interval, which is 30
                        // when no record sets one; e.g. 31 against the default triggers a reload.
                        if (android.support.v4.media.session.b_2.r() > manager.getMaxInterval()) {
                            manager.reload();
                        }
                        HashMap<Object, AdRequestRecord> placements = manager.placements;
                        Set<Map.Entry<Object, AdRequestRecord>> entrySet = placements.entrySet();
                        for (Map.Entry<Object, AdRequestRecord> entry : entrySet) {
                            Object tagObj = entry.getKey();
                            String placementTag = tagObj.toString();
                            boolean fetchFlag = manager.fetchFlag;
                            HashMap<String, ResultHolder> holders = manager.holders;
                            // Placements with a ResultHolder always fetch with false; the rest use
                            // the manager's fetchFlag.
                            if (holders.containsKey(placementTag)) {
                                fetchFlag = false;
                            }
                            AdRequestRecord fetched = android.support.v4.media.session.b_2.m(placementTag, fetchFlag);
                            // A null fetch keeps the old record; exceptions from the two b_2 calls
                            // on a new record are swallowed and the record is still stored.
                            if (fetched != null) {
                                try {
                                    android.support.v4.media.session.b_2.r();
                                    android.support.v4.media.session.b_2.O(fetched);
                                } catch (Exception innerErr) {
                                }
                                // Entry.setValue is not a structural change, so replacing the
                                // record here does not disturb the iteration.
                                entry.setValue(fetched);
                                if (holders.containsKey(placementTag)) {
                                    Object h = holders.get(placementTag);
                                    ((ResultHolder) h).result = fetched;
                                }
                            }
                        }
                        // Registers any ad ids that the new records introduced.
                        manager.mapAds();
                    } catch (Exception e) {
                        // Any failure in the cycle is reported as UNKNOWN with the exception
                        // message as the second argument.
                        AdRegistry.notifyFailed(FailureReason.UNKNOWN, e.getMessage());
                    } finally {
                        // Runs whether or not the cycle failed, so listeners still hear of
                        // readiness changes.
                        manager.dispatchStates();
                    }
                }
                break;
            }
        }
    }
}

/*
 * A single disposable action whose run() performs the cleanup chosen by kind on target. Targets
 * range from a window flag, UI holders and subscriptions to media players, dialogs, timers and a
 * Media3 player, plus activity result launchers, popups, a map view and a layout registry. The
 * constructor takes the target first and the kind second. Each kind casts target to a fixed type,
 * so a mismatched pair fails with ClassCastException only when run() is called. Nothing marks the
 * task as done, so calling run() twice repeats the cleanup.
 */
package app.media;

import android.media.MediaPlayer;
import android.media.Spatializer;
import android.os.Handler;
import android.view.Surface;
import android.view.Window;

import com.google.android.gms.maps.MapView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ReleaseTask implements effects.DisposableResult {
    /**
     * Picks the branch in run(); kinds 0 to 14 have their own cases and any other value reaches
     * the default branch.
     */
    public final int kind;
    /**
     * Object to clean up; its required type depends on kind, and only kind 0 checks it for null.
     */
    public final Object target;

    public ReleaseTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        base.Unit unit = null;
        int i = 0;
        switch (this.kind) {
            case 0:
                Window window = (Window) this.target;
                // A null window is allowed and simply skips the flag change.
                if (window != null) {
                    window.clearFlags(128);
                    return;
                }
                return;
            case 1:
                ((ui.StateHolder) this.target).current = null;
                return;
            case 2:
                ((ui.ItemSpec) this.target).current = null;
                return;
            case 3:
                ui.ItemStack stack = (ui.ItemStack) this.target;
                // The count is taken once before the loop, so releaseOne runs exactly that many
                // times even if each call shrinks entries.
                int i2 = stack.entries.count();
                while (i < i2) {
                    stack.releaseOne();
                    i++;
                }
                return;
            case 4:
                ((flow.collect.Subscription) this.target).cancel();
                return;
            case 5:
                ((callbacks.DisposeAction) this.target).onDispose.invoke();
                return;
            case 6:
                // Prints to stdout, then releases the MediaPlayer; the player cannot be used
                // afterwards.
                System.out.println((Object) "VideoPlayerView release onDispose");
                ((MediaPlayer) this.target).release();
                return;
            case 7:
                dialogs.ComposeDialog dialog = (dialogs.ComposeDialog) this.target;
                // The dialog is dismissed before its composition is disposed; kind 12 keeps the
                // same order for popup dialogs.
                dialog.dismiss();
                dialog.composition.dispose();
                return;
            case 8:
                ((Timer) this.target).cancel();
                return;
            case 9:
                playback.Settings2 player = (playback.Settings2) this.target;
                // Builds a log line from the player's identity hash, the device string and the
                // registered module list; the module string is read under the LibraryInfo class
                // lock.
                StringBuilder sb = new StringBuilder();
                sb.append("Release ");
                sb.append(Integer.toHexString(System.identityHashCode(player)));
                sb.append(" [AndroidXMedia3/1.5.1] [");
                sb.append(mediautil.Device.deviceString);
                sb.append("] [");
                HashSet hashSet = mediacommon.LibraryInfo.registeredModules;
                String str;
                synchronized (mediacommon.LibraryInfo.class) {
                    str = mediacommon.LibraryInfo.registeredModulesString;
                }
                sb.append(str);
                sb.append("]");
                mediautil.Utils.logInfo("ExoPlayerImpl", sb.toString());
                // verifyThread runs before any teardown, so a call from the wrong thread is caught
                // before state changes.
                player.verifyThread();
                player.noisyReceiver.setEnabled(false);
                player.wakeLock.getClass();
                player.wifiLock.getClass();
                // The focus listener is cleared before focus is abandoned, and the focus state is
                // then set to 0.
                playback.AudioFocusManager audioFocus = player.audioFocus;
                audioFocus.listener = null;
                audioFocus.abandonFocus();
                audioFocus.setState(0);
                playback.InternalPlayer internalPlayer = player.internalPlayer;
                boolean released;
                // Under the internal player's lock, message 7 goes to the playback thread and the
                // caller waits up to releaseTimeoutMs for released; an earlier release or a dead
                // thread counts as released.
                synchronized (internalPlayer) {
                    if (!internalPlayer.released && internalPlayer.playbackThread.getThread().isAlive()) {
                        internalPlayer.handler.sendEmptyMessage(7);
                        internalPlayer.waitUninterruptibly(new app.callback.StateSupplier(internalPlayer, 4), internalPlayer.releaseTimeoutMs);
                        released = internalPlayer.released;
                    } else {
                        released = true;
                    }
                }
                // If the wait ran out, listeners receive event 10 before they are released.
                if (!released) {
                    player.listeners.sendEvent(10, new com.google.firebase.remoteconfig.b_2(27));
                }
                player.listeners.release();
                // Pending callbacks on the playback handler are dropped so none runs against the
                // released player.
                player.playbackHandler.handler.removeCallbacksAndMessages(null);
                bandwidth.BandwidthMeter bandwidthMeter = player.bandwidthMeter;
                analytics.AnalyticsCollector analyticsCollector = player.analyticsCollector;
                // A CopyOnWriteArrayList iterator walks a snapshot, so removing matching entries
                // inside the loop does not throw.
                CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList) ((bandwidth.DefaultBandwidthMeter) bandwidthMeter).eventDispatcher.listeners;
                Iterator it = copyOnWriteArrayList.iterator();
                while (it.hasNext()) {
                    bandwidth.ListenerEntry entry = (bandwidth.ListenerEntry) it.next();
                    if (entry.listener == analyticsCollector) {
                        entry.released = true;
                        copyOnWriteArrayList.remove(entry);
                    }
                }
                playback.PlaybackInfo playbackInfo = player.playbackInfo;
                // Offload sleep is cleared first; then the state is set to 1, the loading period
                // reset to the current period, buffered position set to position and total
                // buffered set to 0.
                if (playbackInfo.offloadSleeping) {
                    player.playbackInfo = playbackInfo.withoutOffloadSleep();
                }
                playback.PlaybackInfo stateInfo = player.playbackInfo.withState(1);
                player.playbackInfo = stateInfo;
                playback.PlaybackInfo loadingInfo = stateInfo.withLoadingPeriod(stateInfo.periodId);
                player.playbackInfo = loadingInfo;
                loadingInfo.bufferedPosition = loadingInfo.position;
                player.playbackInfo.totalBuffered = 0L;
                analytics.AnalyticsCollector collector = player.analyticsCollector;
                mediautil.HandlerWrapper handlerWrapper = collector.handler;
                mediautil.Utils.checkNotNull(handlerWrapper);
                // The analytics collector's own release step is posted to its handler, which must
                // be non-null.
                handlerWrapper.post(new com.my.tracker.obfuscated.S(collector, 21));
                selection.TrackSelector trackSelector = (selection.TrackSelector) player.trackSelector;
                synchronized (trackSelector.lock) {
                    // The spatializer listener is handled only from SDK 32 up, under the track
                    // selector lock, and only when both listener and handler are set.
                    if (mediautil.Device.sdkInt >= 32) {
                        selection.ImageParser imageParser = trackSelector.imageParser;
                        if (imageParser != null) {
                            selection.SpatializerListener listener = (selection.SpatializerListener) imageParser.listener;
                            if (listener != null && ((Handler) imageParser.handler) != null) {
                                ((Spatializer) imageParser.spatializer).removeOnSpatializerStateChangedListener(listener);
                                Handler handler = (Handler) imageParser.handler;
                                handler.removeCallbacksAndMessages(null);
                                imageParser.handler = null;
                                imageParser.listener = null;
                            }
                        }
                    }
                }
                trackSelector.listener = null;
                trackSelector.meter = null;
                // The surface is released and nulled so a later pass finds nothing to release.
                Surface surface = player.surface;
                if (surface != null) {
                    surface.release();
                    player.surface = null;
                }
                int state = video.VideoState.current;
                System.out.println((Object) "VideoPlayerView onDispose");
                return;
            case 10:
                // A holder whose launcher was never set throws IllegalStateException instead of
                // passing silently.
                contracts.ResultLauncher launcher = ((activityresult.LauncherHolder) this.target).launcher;
                if (launcher != null) {
                    launcher.unregister();
                    unit = base.Unit.INSTANCE;
                }
                if (unit == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            case 11:
                activityresult.CallbackRegistry registry = (activityresult.CallbackRegistry) this.target;
                // Every registered callback is cancelled; the collection itself is not cleared.
                Iterator it2 = registry.callbacks.iterator();
                while (it2.hasNext()) {
                    ((cancellation.Cancellable) it2.next()).cancel();
                }
                return;
            case 12:
                popups.PopupDialog popupDialog = (popups.PopupDialog) this.target;
                popupDialog.dismiss();
                popupDialog.composition.dispose();
                return;
            case 13:
                popups.PopupLayout popupLayout = (popups.PopupLayout) this.target;
                // The composition is disposed before the view leaves the window manager;
                // removeViewImmediate detaches it synchronously.
                popupLayout.disposeComposition();
                androidx.lifecycle.X_2.j(popupLayout, null);
                popupLayout.windowManager.removeViewImmediate(popupLayout);
                return;
            case 14:
                MapView mapView = (MapView) this.target;
                // onDestroy is called before the child views are removed.
                mapView.onDestroy();
                mapView.removeAllViews();
                return;
            default:
                // Any kind not listed above, including negative ones, removes target from the
                // shared LayoutRegistry.
                layouts.LayoutRegistry.getInstance().remove((layouts.ColumnLayout) this.target);
                return;
        }
    }
}

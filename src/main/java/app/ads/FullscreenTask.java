/*
 * Runnable that performs one of two jobs on a fullscreen ad activity, chosen by mode. Mode 0 calls
 * AdFullscreenActivity.a and, if that throws, reports a VIDEO failure through the activity's
 * listener and finishes the activity. Any other mode resizes the activity's video view to the
 * default display size and centres it in its frame.
 */
package app.ads;

import android.widget.FrameLayout;

import jp.maio.sdk.android.AdFullscreenActivity;

public final class FullscreenTask implements Runnable {
    public final int mode;
    public final AdFullscreenActivity activity;

    public FullscreenTask(AdFullscreenActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Both catch branches do the same thing: hand the exception to c_2.q, report VIDEO for the
     * activity's ad id when a listener exists, and finish the activity; a normal return from a
     * leaves the activity running.
     */
    private final void run0() {
        FailureReason videoFailure = FailureReason.VIDEO;
        AdFullscreenActivity activity = this.activity;
        try {
            AdFullscreenActivity.a(activity);
        } catch (InterruptedException e) {
            com.bumptech.glide.c_2.q(e);
            AdFullscreenListener listener = activity.i;
            // Without a listener the failure goes unreported, yet the activity still finishes.
            if (listener == null) {
                activity.finish();
                return;
            }
            listener.onFailed(videoFailure, activity.d.adId);
            activity.finish();
        } catch (Exception e) {
            com.bumptech.glide.c_2.q(e);
            AdFullscreenListener listener = activity.i;
            if (listener == null) {
                activity.finish();
                return;
            }
            listener.onFailed(videoFailure, activity.d.adId);
            activity.finish();
        }
    }

    private final void run1() {
        AdFullscreenActivity act = this.activity;
        // The surface gets a fixed size equal to the whole default display, e.g. 1080 by 1920 on
        // such a display.
        int width = act.getWindowManager().getDefaultDisplay().getWidth();
        int height = act.getWindowManager().getDefaultDisplay().getHeight();
        VideoPlayerView videoPlayerView = act.f;
        // Nothing happens when the activity has no video view yet.
        if (videoPlayerView != null) {
            videoPlayerView.getHolder().setFixedSize(width, height);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            // Gravity 17 is Gravity.CENTER.
            layoutParams.gravity = 17;
            videoPlayerView.setLayoutParams(layoutParams);
            videoPlayerView.forceLayout();
        }
    }

    @Override
    public final void run() {
        // Any mode other than 0 falls to the resize job.
        switch (mode) {
            case 0: {
                run0();
                return;
            }
            default: {
                run1();
                return;
            }
        }
    }
}

/*
 * Drives an ad's views through the AdView contract. Pause and resume act on the holder's WebView
 * and its posted resume task, layout listening is added to and removed from the holder's view tree
 * observer, and teardown stops the holder's VideoView before releasing the holder. Every lifecycle
 * and teardown method acts on the one AdContainerView passed in, while orientation and URL opening
 * go through the activity-side objects. Subclasses supply the remaining AdView methods and may
 * override close.
 */
package ad.ui;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.VideoView;

import com.vungle.warren.ui.VungleActivity;

import adview.AdView;
import routing.CacheBustStrategy;
import routing.OpenListener;
import text.MessageFormatter;

public abstract class BaseAdPresenter implements AdView {
    /**
     * A kind-0 DialogDismissListener sets this back to null when the dialog is dismissed.
     */
    public AlertDialog dialog;
    public final VungleActivity activity;
    public final AdContainerView webViewHolder;
    public final com.vungle.warren.a_2 primaryAd;
    public final com.vungle.warren.a_2 secondaryAd;
    public final String tag;

    public BaseAdPresenter(VungleActivity activity, AdContainerView webViewHolder,
                           com.vungle.warren.a_2 primaryAd, com.vungle.warren.a_2 secondaryAd) {
        new Handler(Looper.getMainLooper());
        // Uses the runtime subclass's simple name, so openUrl's log lines name the concrete
        // presenter.
        this.tag = getClass().getSimpleName();
        this.webViewHolder = webViewHolder;
        this.activity = activity;
        this.primaryAd = primaryAd;
        this.secondaryAd = secondaryAd;
    }

    @Override
    public final void resume() {
        AdContainerView holder = this.webViewHolder;
        WebView webView = holder.webView;
        if (webView != null) {
            webView.onResume();
        }
        // Posting runs resumeTask later on the holder's UI queue rather than inline, and pause can
        // still remove it.
        holder.post(holder.resumeTask);
    }

    @Override
    public final boolean hasWebView() {
        return this.webViewHolder.webView != null;
    }

    @Override
    public void close() {
        secondaryAd.a.finish();
    }

    @Override
    public final void pause() {
        AdContainerView holder = this.webViewHolder;
        WebView webView = holder.webView;
        if (webView != null) {
            webView.onPause();
        }
        ViewTreeObserver observer = holder.getViewTreeObserver();
        // Listeners can only be removed from a live observer, so a dead one is just logged.
        if (!observer.isAlive()) {
            Log.w("q", "The view tree observer was not alive");
        } else {
            observer.removeOnGlobalLayoutListener(holder.layoutListener);
        }
        // Dropping a pending resumeTask means a pause that comes before the posted task runs
        // cancels it.
        holder.removeCallbacks(holder.resumeTask);
    }

    @Override
    public final void releaseImmediately() {
        // Zero delay, on the same release path that stopAndRelease uses with a caller-chosen
        // delay.
        this.webViewHolder.release(0L);
    }

    @Override
    public final void openUrl(String deepLink, String url,
                        OpenListener openListener, CacheBustStrategy cacheBustStrategy) {
        String openingLog = MessageFormatter.concat("Opening ", url);
        String tag = this.tag;
        Log.d(tag, openingLog);
        // A false return means the URL was not opened; this is only logged, and no exception
        // reaches the caller.
        if (!com.vungle.warren.utility.f_2.f(
                deepLink, url, this.activity, openListener, false, cacheBustStrategy)) {
            Log.e(tag, "Cannot open url " + url);
        }
    }

    @Override
    public final void attachLayoutListener() {
        AdContainerView holder = this.webViewHolder;
        ViewTreeObserver observer = holder.getViewTreeObserver();
        if (!observer.isAlive()) {
            Log.w("q", "The view tree observer was not alive");
        } else {
            observer.addOnGlobalLayoutListener(holder.layoutListener);
        }
    }

    @Override
    public final void stopAndRelease(long delayMs) {
        AdContainerView holder = this.webViewHolder;
        VideoView player = holder.videoView;
        // Playback stops and all three listeners are cleared before suspend, so no completion,
        // error or prepared callback fires during release; videoView must be non-null here.
        player.stopPlayback();
        player.setOnCompletionListener(null);
        player.setOnErrorListener(null);
        player.setOnPreparedListener(null);
        player.suspend();
        holder.release(delayMs);
    }

    @Override
    public final void setOrientation(int orientation) {
        this.primaryAd.a.setRequestedOrientation(orientation);
    }
}
